/*
 * Checks EncryptUtil's shared instance both ways: encrypt returns single-line text unlike its
 * input, which decrypt turns back into that input. decrypt also returns values that are not its
 * cipher text unchanged, among them names, dates, file paths and a Base64-shaped string.
 */
package com.al.mdbank.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptUtilTest {

    @Test
    public void whatItEncryptsDecryptsBack() {
        String cipher = EncryptUtil.INSTANCE.encrypt("SBIN0001234");
        assertNotEquals("SBIN0001234", cipher);
        // Checks for one line, since encoders that wrap long Base64 output insert line breaks.
        assertFalse(cipher.contains("\n"));
        assertEquals("SBIN0001234", EncryptUtil.INSTANCE.decrypt(cipher));
    }

    @Test
    public void plainValuesComeBackUnchanged() {
        assertEquals("Ramesh", EncryptUtil.INSTANCE.decrypt("Ramesh"));
        assertEquals("12/04/1990", EncryptUtil.INSTANCE.decrypt("12/04/1990"));
        assertEquals("/data/user/0/com.al.mdbank/files/images/local_1",
                EncryptUtil.INSTANCE.decrypt("/data/user/0/com.al.mdbank/files/images/local_1"));
        assertEquals("QUJDREVGR0hJSktMTU5PUA==", EncryptUtil.INSTANCE.decrypt("QUJDREVGR0hJSktMTU5PUA=="));
    }
}
