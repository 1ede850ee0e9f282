package com.al.mdbank.utils;

import static org.junit.Assert.assertEquals;

import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsDecryptTest {

    @Test
    public void encryptedFieldsComeBackPlainAndPlainOnesStay() {
        User user = new User();
        user.setFirstName(EncryptUtil.INSTANCE.encrypt("Murugan"));
        user.setCity("Chennai");
        AppUtils.decryptUser(user);
        assertEquals("Murugan", user.getFirstName());
        assertEquals("Chennai", user.getCity());

        UserWorkshop workshop = new UserWorkshop();
        workshop.setAddressLine1(EncryptUtil.INSTANCE.encrypt("12 Anna Salai"));
        workshop.setCity("Vellore");
        AppUtils.decryptUserWorkshop(workshop);
        assertEquals("12 Anna Salai", workshop.getAddressLine1());
        assertEquals("Vellore", workshop.getCity());

        UserRelationship relation = new UserRelationship();
        relation.setName(EncryptUtil.INSTANCE.encrypt("Lakshmi"));
        relation.setRelationship("Spouse");
        AppUtils.decryptUserRelationships(relation);
        assertEquals("Lakshmi", relation.getName());
        assertEquals("Spouse", relation.getRelationship());
    }

    @Test
    public void encryptThenDecryptUserRoundTrips() {
        User user = new User();
        user.setBankName("State Bank");
        user.setSapcode("M1001");
        AppUtils.encryptUser(user);
        assertEquals("State Bank", EncryptUtil.INSTANCE.decrypt(user.getBankName()));
        AppUtils.decryptUser(user);
        assertEquals("State Bank", user.getBankName());
        assertEquals("M1001", user.getSapcode());
    }
}
