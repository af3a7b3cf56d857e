package com.sydefen.wedding.account.exercise.staffonly;

/**
 * Injector for {@link HsStaffOnlyFragment}.
 */
public interface StaffOnlyFragmentInjector {
    /**
     * Injects members into the given fragment.
     *
     * @param fragment the fragment instance to be injected
     */
    void injectHsStaffOnlyFragment(HsStaffOnlyFragment fragment);
}
