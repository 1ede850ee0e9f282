/*
 * Callbacks through which code hands a User to its implementer for blocking, editing, viewing or
 * fetching, plus loading a profile image by uuid.
 */
package com.al.mdbank.service;

import android.widget.ImageView;

import com.al.mdbank.model.User;

public interface UserService {
    void block(User user);


    void unBlock(User user);

    void edit(User user);

    void viewMode(User user);

    void showProfile(User user);

    void loadProfile(ImageView imageView, String uuid);

    void getUser(User user, int mode);

    void openRedeemptionStatus(User user);

    void openProfileView(User user);
}
