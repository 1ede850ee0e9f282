/*
 * Supplies the eight pages of the add-user wizard to the base model, each keyed by a
 * UserDetailsConstants title. The base constructor calls onNewRootPageList once. The list order is
 * the order that getCurrentPageSequence returns, and so the order of the review rows. Each page
 * gets this model as its callbacks, so its data changes reach the model's listeners.
 */
package com.al.mdbank.wizard;

import android.content.Context;

import com.al.mdbank.utils.Constants.UserDetailsConstants;
import com.al.mdbank.wizard.page.PersonnelInfoPage2;
import com.al.mdbank.wizard.page.RetailerBankInfoPage;
import com.al.mdbank.wizard.page.RetailerPanInfoPage;
import com.al.mdbank.wizard.page.SRPurposePage;
import com.al.mdbank.wizard.page.UserAddressInfoPage;
import com.al.mdbank.wizard.page.UserGeneralInfoPage;
import com.al.mdbank.wizard.page.UserWorkShopInfo;
import com.al.mdbank.wizard.page.WorkShopAddressInfoPage;

import java.util.Arrays;
import java.util.List;

/**
 * The pages of the user wizard, in order. None is required: each page's Next checks it.
 */
public class AddUserWizardModel extends AbstractWizardModel {

    public AddUserWizardModel(Context context) {
        super(context);
    }

    @Override
    protected List<Page> onNewRootPageList() {
        // Arrays.asList gives a fixed-size list. Because keys are the titles, two constants with
        // the same text would let findByKey reach only the first page.
        return Arrays.<Page>asList(
                new UserGeneralInfoPage(this, UserDetailsConstants.USER_GENERAL_INFO),
                new UserWorkShopInfo(this, UserDetailsConstants.BUSSINESS_INFO),
                new WorkShopAddressInfoPage(this, UserDetailsConstants.WORKSHOP_ADDRESS_INFO),
                new UserAddressInfoPage(this, UserDetailsConstants.ADDRESS_INFO),
                new PersonnelInfoPage2(this, UserDetailsConstants.PERSONAL_HEALTH_INFO),
                new RetailerBankInfoPage(this, UserDetailsConstants.BANK_INFO),
                new RetailerPanInfoPage(this, UserDetailsConstants.PAN_INFO),
                new SRPurposePage(this, UserDetailsConstants.PURPOSE_OF_SR));
    }
}
