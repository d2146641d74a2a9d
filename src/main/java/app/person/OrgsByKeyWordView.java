/*
 * Gets the OrgsByKeyWordModel that OrgsByKeyWordPresenter.userOrgsByKeyWord obtains from
 * dataManager.searchOrgs.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.person.OrgsByKeyWordModel;

/**
 * OrgsByKeyWordView
 */
public interface OrgsByKeyWordView extends MvpView {
    void orgsByKeyWordSuccess(OrgsByKeyWordModel orgName);
}
