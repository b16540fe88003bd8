/*
 * Contract through which agreement content and its menu name reach a view.
 */
package com.ixsavio.frame.presenter;

public interface IAgreementView {
    void agreementCallBack(String content, String menuName);

}
