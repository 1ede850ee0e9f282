/*
 * Shows the retailer's PAN number and PAN image for review, taken from the current user in
 * ApplicationInstance. Each value is decrypted when it looks encrypted. Completion comes from the
 * RetailerPanCardFragment made by createFragment. Nothing is listed without a user, and the page
 * is incomplete before its fragment exists.
 */
package com.al.mdbank.wizard.page;

import androidx.fragment.app.Fragment;

import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.wizard.ModelCallbacks;
import com.al.mdbank.wizard.Page;
import com.al.mdbank.wizard.ReviewItem;
import com.al.mdbank.wizard.fragment.RetailerPanCardFragment;

import java.util.ArrayList;

public class RetailerPanInfoPage extends Page {

    private RetailerPanCardFragment fragment = null;

    public RetailerPanInfoPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        fragment = RetailerPanCardFragment.create(getKey());
        return fragment;
    }

    @Override
    public void getReviewItems(ArrayList<ReviewItem> list) {
        User user = ApplicationInstance.getInstance().getUser();
        if (user != null) {

            // Each of the two PAN values is tested on its own, so one can be decrypted while the
            // other is shown as stored.
            String panNumber_enc=user.getPanNo();
            String panImageUrl_enc=user.getPanImage();


            String panImageUrl;
            String panNumber;


            // Values that look like Base64 ciphertext are decrypted before display
            if(panImageUrl_enc!=null && !panImageUrl_enc.isEmpty() && (panImageUrl_enc.contains("+") || panImageUrl_enc.contains("/") ||panImageUrl_enc.contains("=") || panImageUrl_enc.length()>=50))
            {
                panImageUrl=EncryptUtil.INSTANCE.decrypt(panImageUrl_enc);
            }
            else
            {
                panImageUrl=panImageUrl_enc;
            }



            // A ten-character value with no +, / or = is kept as is. A value of 50 characters or
            // more is decrypted whatever characters it contains.
            if(panNumber_enc!=null && !panNumber_enc.isEmpty() && (panNumber_enc.contains("+") || panNumber_enc.contains("/") ||panNumber_enc.contains("=") || panNumber_enc.length()>=50))
            {
                panNumber=EncryptUtil.INSTANCE.decrypt(panNumber_enc);
            }
            else
            {
                panNumber=panNumber_enc;
            }




            list.add(new ReviewItem("Pan Number", panNumber, getKey(), 2));
            // The image row carries the possibly decrypted URL, not the stored value.
            list.add(new ReviewItem("Pan Image", "", getKey(), 2, panImageUrl));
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
