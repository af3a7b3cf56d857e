/*
 * Lets the Hilt component inject dependencies into HsHomeRecommandtInfoFragment instances.
 */
package com.sydefen.wedding.homepage.recomandcustomer.fragment;

public interface HomeRecommandtInfoFragmentInjector {
    void injectHsHomeRecommandtInfoFragment(HsHomeRecommandtInfoFragment fragment);
}
