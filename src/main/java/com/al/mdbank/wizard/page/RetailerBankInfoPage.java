/*
 * Shows the retailer's bank details for review, reading them from the current user in
 * ApplicationInstance. The bank name is decrypted when it appears to be encrypted. Completion is
 * delegated to the RetailerBankFragment that createFragment builds. With no current user nothing
 * is listed, and the page reports incomplete until its fragment exists.
 */
package com.al.mdbank.wizard.page;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.RetailerBankFragment;

import java.util.ArrayList;

public class RetailerBankInfoPage extends Page {

    /**
     * This field is held so isCompleted can ask the fragment whether its input is valid; it is
     * null before createFragment runs.
     */
    private RetailerBankFragment fragment = null;

    public RetailerBankInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        fragment = RetailerBankFragment.create(getKey());
        return fragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        User user = ApplicationInstance.getInstance().getUser();
        if (user != null) {


            // The log line only traces the bank-account flag and does not change what is listed.
            Log.d("RetailerBankInfoPage","From lin2 37 user.getIsBankAccAvailable() : "+user.getIsBankAccAvailable());

            list.add(new ReviewItem("Do you have Bank Account", user.getIsBankAccAvailable(), getKey(), 4));

            // Only the bank name goes through the encryption check. Every other bank field below
            // is shown exactly as stored.
            String bankName_enc=user.getBankName();
            String bankName;



            // Values that look like Base64 ciphertext are decrypted before display
            if(bankName_enc!=null && !bankName_enc.isEmpty() && (bankName_enc.contains("=") || bankName_enc.contains("+") || bankName_enc.contains("/") ||bankName_enc.length()>=50))
            {
                 bankName=EncryptUtil.INSTANCE.decrypt(bankName_enc);
            }
            else
            {
                // A short plain name such as "State Bank" has no =, + or / and fewer than 50
                // characters, so it is shown unchanged. A null or empty value also passes through
                // untouched.
                bankName=bankName_enc;
            }


            list.add(new ReviewItem("Bank Name", bankName, getKey(), 2));
            list.add(new ReviewItem("Name as in Bank Account", user.getBankAccountName(), getKey(), 2));
            list.add(new ReviewItem("Branch Name", user.getBranchName(), getKey(), 2));
            list.add(new ReviewItem("Account Number", user.getAccountNo(), getKey(), 2));
            list.add(new ReviewItem("IFSC Code", user.getIFSCCode(), getKey(), 2));
            list.add(new ReviewItem("city", user.getBankCity(), getKey(), 1));
            // The cheque or passbook image is attached as a URL with an empty display value.
            list.add(new ReviewItem("Cancelled cheque/Passbook photo", "", getKey(), 2, user.getBankChqeueUrl()));
        }
    }

    @Override
    public boolean isCompleted() {
        if (fragment != null) {
            return fragment.isValidSetup();
        }
        return false;
    }
}
