package com.al.mdbank.wizard;

/**
 * A wizard page's fragment: checks what was entered (and writes it onto the shared user) before
 * the wizard moves on.
 */
public interface WizardFragment {
    boolean isValidSetup();
}
