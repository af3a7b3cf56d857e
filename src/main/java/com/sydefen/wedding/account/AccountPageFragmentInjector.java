package com.sydefen.wedding.account;

/**
 * Entry point through which the appointment list receives its injected dependencies.
 */
public interface AccountPageFragmentInjector {
  void injectHsMyAppointmentFragment(HsMyAppointmentFragment fragment);
}
