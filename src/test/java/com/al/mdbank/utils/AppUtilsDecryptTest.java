/*
 * Checks AppUtils's encrypt and decrypt helpers for User, UserWorkshop and UserRelationship
 * against EncryptUtil. Decrypting turns encrypted fields back into plain text and leaves plain
 * fields as they are. Encrypting replaces fields with cipher text that EncryptUtil decrypts back.
 * Calling encryptUser twice still yields values that decrypt in one step, and a value that is
 * already cipher text stays as it is, even when it has none of '/', '+' and '='.
 */
package com.al.mdbank.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;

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
        // Only the first name was encrypted; decryptUser must open it and leave the plain city as
        // set.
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
        // encryptUser changes the bank name in place. The sapcode is checked only once the user is
        // decrypted again.
        AppUtils.encryptUser(user);
        assertEquals("State Bank", EncryptUtil.INSTANCE.decrypt(user.getBankName()));
        AppUtils.decryptUser(user);
        assertEquals("State Bank", user.getBankName());
        assertEquals("M1001", user.getSapcode());
    }

    @Test
    public void encryptUserEncryptsEachPlainValueOnceIntoItsOwnField() {
        // A null user gives back null.
        assertNull(AppUtils.encryptUser(null));
        // Cipher text that happens to hold none of '/', '+' and '=' is still cipher text.
        String markless = EncryptUtil.INSTANCE.encrypt("Ramesh Kumar of Vellore");
        // Re-encrypts, up to 500 times, until the cipher text has none of the three characters; if
        // the limit is reached, the last result is used as it stands.
        for (int i = 0; i < 500 && (markless.contains("/") || markless.contains("+") || markless.contains("=")); i++) {
            markless = EncryptUtil.INSTANCE.encrypt("Ramesh Kumar of Vellore");
        }
        User user = new User();
        // The user name holds cipher text already, while the password is plain text full of those
        // characters.
        user.setUserName(markless);
        user.setPassword("pa/ss+w=rd");
        user.setJoinAddress("12/4 Main Road");
        user.setServiceRequestNo("SR-1");
        user.setPreferredLangs("Tamil");
        user.setPreviousCashRedemption("100");
        user.setPreviousProductRedemption("200");
        // Run twice, so nothing may be encrypted a second time. Every plain value below must
        // decrypt in one step, and the cipher-text user name must stay as set.
        AppUtils.encryptUser(user);
        AppUtils.encryptUser(user);
        assertEquals(markless, user.getUserName());
        assertNotEquals("pa/ss+w=rd", user.getPassword());
        // Both redemption values are encrypted too, each into its own field.
        assertNotEquals("100", user.getPreviousCashRedemption());
        assertEquals("pa/ss+w=rd", EncryptUtil.INSTANCE.decrypt(user.getPassword()));
        assertEquals("12/4 Main Road", EncryptUtil.INSTANCE.decrypt(user.getJoinAddress()));
        assertEquals("SR-1", EncryptUtil.INSTANCE.decrypt(user.getServiceRequestNo()));
        assertEquals("Tamil", EncryptUtil.INSTANCE.decrypt(user.getPreferredLangs()));
        assertEquals("100", EncryptUtil.INSTANCE.decrypt(user.getPreviousCashRedemption()));
        assertEquals("200", EncryptUtil.INSTANCE.decrypt(user.getPreviousProductRedemption()));
    }

    @Test
    public void relationAndWorkshopValuesWithSlashesRoundTrip() {
        UserRelationship relation = new UserRelationship();
        relation.setMrgProofUrl("http://127.0.0.1/images/7");
        // A URL full of slashes must still be encrypted, and then decrypted back intact.
        AppUtils.encryptUserRelation(relation);
        assertNotEquals("http://127.0.0.1/images/7", relation.getMrgProofUrl());
        AppUtils.decryptUserRelationships(relation);
        assertEquals("http://127.0.0.1/images/7", relation.getMrgProofUrl());

        UserWorkshop workshop = new UserWorkshop();
        workshop.setAddressLine1("12/4 Main Road");
        workshop.setAddress("Near the bus stand");
        workshop.setCreatedTime("2026-01-05 10:00");
        workshop.setIsSynced("1");
        AppUtils.encryptUserWorkshop(workshop);
        assertNotEquals("12/4 Main Road", workshop.getAddressLine1());
        AppUtils.decryptUserWorkshop(workshop);
        assertEquals("12/4 Main Road", workshop.getAddressLine1());
        assertEquals("Near the bus stand", workshop.getAddress());
        assertEquals("2026-01-05 10:00", workshop.getCreatedTime());
        assertEquals("1", workshop.getIsSynced());
    }
}
