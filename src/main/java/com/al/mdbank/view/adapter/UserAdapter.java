/*
 * Shows a searchable list of users in a RecyclerView, with row buttons whose visibility depends on
 * each user's sync flag and numeric block status. Rows are drawn from mListe, while mListeBackup
 * holds the full set that searches run over. The filter builds a new list from the backup and
 * swaps it into mListe, and reload swaps the backup back in. Each tap goes to UserService.getUser
 * with the user and a code for the control. Profile images load through UserService.loadProfile or
 * are drawn as a coloured initial.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.encryption.EncryptUtil;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.service.UserService;
import com.al.mdbank.utils.AppUtils;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> implements Filterable {

    /**
     * The rows now on screen. Filtering and reload replace this list as a whole, and nothing here
     * edits it in place.
     */
    private List<User> mListe = new ArrayList<>();

    /**
     * The full, unfiltered set. Every search starts from it, so a narrower query after a broader
     * one can still find users that the earlier search dropped.
     */
    private List<User> mListeBackup = new ArrayList<>();
    private final Context ctx;
    private final ColorGenerator mGenerator;
    private final UserService userService;
    private User user;

    public UserAdapter(Context ctx, List<User> mListe, UserService userService) {
        this.ctx = ctx;
        this.mListe = mListe;
        mListeBackup = mListe;
        mGenerator = ColorGenerator.DEFAULT;
        this.userService = userService;

        // Copies the given list into a new backup, so later reassignments of mListe leave the
        // backup alone. The User objects themselves are shared between the two lists.
        fillBackup();
        notifyDataSetChanged();
    }

    private void fillBackup() {
        mListeBackup = new ArrayList<>();
        mListeBackup.addAll(mListe);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_list_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final UserAdapter.ViewHolder holder, int pos) {
        // RecyclerView returns holders that still show an earlier user, so the code below sets
        // text, visibility and listeners again each time.
        final User item = mListe.get(pos);
        final String sapcode = item.getSapcode();
        String isSynced = item.getIsSynced();

        if (!TextUtils.isEmpty(sapcode)) {
            holder.texte1.setText("[" + sapcode + "]" + " " + item.getCompanyName());
        } else {
            holder.texte1.setText("" + item.getCompanyName());
        }
        Log.d(UserAdapter.class.getSimpleName(), "From line 249 isSynced : " + isSynced);
        // A value that contains '=', '+' or '/', or is at least 50 characters long, is decrypted
        // first. A short plain value such as "0" is used as it is.
        if (isSynced != null && !isSynced.isEmpty() && (isSynced.contains("=") || isSynced.contains("+") || isSynced.contains("/")
                || isSynced.length() >= 50)) {
            isSynced = EncryptUtil.INSTANCE.decrypt(isSynced);
        }
        Log.d(UserAdapter.class.getSimpleName(), "From line 257 isSynced : " + isSynced);
        // A value of "0" or "N", in any case, shows the offline button instead of redeem. A null,
        // empty or any other value shows redeem.
        if (!TextUtils.isEmpty(isSynced) && (isSynced.equalsIgnoreCase("0") || isSynced.equalsIgnoreCase("N"))) {
            holder.ibOffline.setVisibility(View.VISIBLE);
            holder.ibRedeem.setVisibility(View.GONE);
        } else {
            holder.ibOffline.setVisibility(View.GONE);
            holder.ibRedeem.setVisibility(View.VISIBLE);
        }
        // Each control sends its own code to getUser: 2 for this title, 7 redeem, 5 unblock, 4
        // block, 3 edit, 1 the whole row and 6 the image.
        holder.texte1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userService.getUser(item, 2);
            }
        });
        holder.ibRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userService.getUser(item, 7);
            }
        });
        holder.tvTitle2.setText(item.getUserName() + "\n" + item.getContactNo());
        holder.ibEditUser.setVisibility(View.VISIBLE);
        holder.ibUnBlockUser.setVisibility(View.GONE);
        // These defaults apply before the status check, and the status-1 and status-2 cases below
        // override them.
        holder.tvBlocked.setVisibility(View.VISIBLE);
        holder.tvBlocked.setText(item.getBlockRemarks());
        String status = item.getStatus();
        Log.d(UserAdapter.class.getSimpleName(), "From line 341 status : " + status);
        // Status decoding works as follows. An empty or null status gives -1, which hides the
        // block and unblock buttons. A value of 1 shows the red request text and hides edit, block
        // and unblock. A value of 2 shows the blocked label and only unblock. Any other
        // non-negative value shows block and edit. Integer.parseInt throws on a non-numeric
        // status.
        int isBlocked = -1;
        if (status != null && !status.equals("")) {
            isBlocked = Integer.parseInt(status);
        }
        // The decoded value is written back onto the User during binding. A negative parsed status
        // is handled the same way as an empty one.
        item.setIsBlocked(isBlocked);
        Log.d(UserAdapter.class.getSimpleName(), "From line 347 isBlocked : " + isBlocked);
        if (isBlocked >= 0) {
            holder.ibEditUser.setVisibility(View.VISIBLE);
            if (isBlocked == 1) {
                holder.tvBlocked.setText("Requested for block");
                holder.tvBlocked.setTextColor(ContextCompat.getColor(ctx, R.color.red));
                holder.tvBlocked.setVisibility(View.VISIBLE);
                holder.ibUnBlockUser.setVisibility(View.GONE);
                holder.ibBlockUser.setVisibility(View.GONE);
                holder.ibEditUser.setVisibility(View.GONE);
            } else if (isBlocked == 2) {
                holder.tvBlocked.setText(ctx.getString(R.string.lbl_blocked));
                holder.tvBlocked.setTextColor(ContextCompat.getColor(ctx, R.color.red));
                holder.tvBlocked.setVisibility(View.VISIBLE);
                holder.ibUnBlockUser.setVisibility(View.VISIBLE);
                holder.ibBlockUser.setVisibility(View.GONE);
                holder.ibEditUser.setVisibility(View.GONE);
            } else {
                holder.tvBlocked.setVisibility(View.VISIBLE);
                holder.ibUnBlockUser.setVisibility(View.GONE);
                holder.ibBlockUser.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ibUnBlockUser.setVisibility(View.GONE);
            holder.ibBlockUser.setVisibility(View.GONE);
        }
        holder.tvDesc.setText(item.getAddressLine1());

        holder.ibUnBlockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userService.getUser(item, 5);
            }
        });

        holder.ibBlockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userService.getUser(item, 4);
            }
        });

        holder.ibEditUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(UserAdapter.class.getSimpleName(), "From line 409 edit is clicked...");
                userService.getUser(item, 3);
            }
        });

        holder.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userService.getUser(item, 1);
            }
        });

        String customerType = item.getFirstName();
        // A null URL loads with an empty path, and a non-empty URL loads that URL. Only an empty
        // URL falls through to the initial. An empty URL with no first name sets nothing, so the
        // image view keeps what it had.
        if (item.getProfileUrl() == null) {
            userService.loadProfile(holder.imageView, "");
        } else if (!TextUtils.isEmpty(item.getProfileUrl())) {
            userService.loadProfile(holder.imageView, item.getProfileUrl());
        } else if (customerType != null && !customerType.isEmpty()) {
            Log.d(UserAdapter.class.getSimpleName(), "From line 438 customerType : " + customerType);
            // Only the first character is used. For example, "ravi" draws "R", because the builder
            // upper-cases it.
            TextDrawable drawable = this.getCircleWithMultiLetter(customerType.substring(0, 1));
            holder.imageView.setImageDrawable(drawable);
        } else if (customerType == null) {
            Log.d(UserAdapter.class.getSimpleName(), "From line 444 item.getId() : " + item.getId()
                    + "\nitem.getRefId() : " + item.getRefId() + "\nitem.userName() : " + item.getUserName()
                    + "\nitem.firstName() : " + item.getFirstName() + "\nitem.lastName() : " + item.getLastName());
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userService.getUser(item, 6);
            }
        });
    }

    /**
     * Shows the full backup again and drops any filter. Afterwards both fields point to the same
     * list object until the next filter result replaces mListe.
     */
    public void reload() {
        mListe = mListeBackup;
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return mListe.size();
    }

    private void printUserRelationships(User user) {
        for (UserRelationship u : user.getRelationships()) {
            Log.d(UserAdapter.class.getSimpleName(), "From line 459 u : " + AppUtils.decryptUserRelationships(u));
        }
    }

    /**
     * The Filter runs performFiltering off the main thread and publishResults on it. That is why
     * mListe is replaced and the rows are redrawn only in publishResults.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mListe = (List<User>) results.values;
                UserAdapter.this.notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<User> filteredResults = getFilteredResults(constraint);
                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }
        };
    }

    /**
     * Returns a new list of backed-up users whose user name, company name, sapcode or contact
     * number contains the typed text. Null or empty text returns every backed-up user.
     */
    protected List<User> getFilteredResults(CharSequence constraint) {
        List<User> results = new ArrayList<>();

        if (constraint != null && constraint.length() > 0) {
            String filterPattern = constraint.toString();

            int l = filterPattern.length();

            if (mListeBackup != null && mListeBackup.size() > 0) {
                for (final User u : mListeBackup) {

                    // Quoting makes regex characters literal, so "a.b" matches only that exact
                    // text. For example, "tex" matches company "Textiles" through (?i).*\Qtex\E.*.
                    // A null user name throws here and that user is left out, while null values in
                    // the other fields are passed over by the isEmpty checks.
                    try {
                        String cName = u.getUserName();
                        String compName = u.getCompanyName();
                        String sap = u.getSapcode();
                        String cNo = u.getContactNo();

                        // Case-insensitive substring match on the typed text, taken literally
                        if (cName.matches("(?i).*" + Pattern.quote(filterPattern) + ".*")
                                || (!TextUtils.isEmpty(compName) && compName.matches("(?i).*" + Pattern.quote(filterPattern) + ".*"))
                                || (!TextUtils.isEmpty(sap) && sap.matches("(?i).*" + Pattern.quote(filterPattern) + ".*"))
                                || (!TextUtils.isEmpty(cNo) && cNo.matches("(?i).*" + Pattern.quote(filterPattern) + ".*"))) {
                            results.add(u);
                        }

                    } catch (Exception e) {

                    }
                }
            }
        } else {
            if (mListeBackup != null && mListeBackup.size() > 0) {
                for (final User u : mListeBackup) {
                    results.add(u);
                }
            }
        }
        return results;

    }

    public TextDrawable getRectWithMultiLetter(String txt) {
        TextDrawable m_drawable = TextDrawable.builder().beginConfig()
                .fontSize(toPx(20))
                .toUpperCase()
                .endConfig()
                .buildRect(txt, mGenerator.getColor(txt));

        return m_drawable;
    }

    /**
     * Draws txt in upper case on a coloured circle with a 20 dp font. The shared ColorGenerator
     * picks the colour from the text.
     */
    public TextDrawable getCircleWithMultiLetter(String txt) {
        TextDrawable m_drawable = TextDrawable.builder().beginConfig()
                .fontSize(toPx(20))
                .toUpperCase()
                .endConfig()
                .buildRound(txt, mGenerator.getColor(txt));
        return m_drawable;
    }

    /**
     * Converts dp to pixels for this screen and truncates the result. For example, 20 dp at
     * density 2.0 gives 40, and at 1.5 gives 30.
     */
    public int toPx(int dp) {
        Resources r = ctx.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;

    }

    /**
     * Holds row view references, which ButterKnife.bind fills in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView texte1;

        @BindView(R.id.tvBlocked)
        TextView tvBlocked;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.ibEditUser)
        ImageButton ibEditUser;
        @BindView(R.id.ibRedeem)
        ImageButton ibRedeem;
        @BindView(R.id.ibBlockUser)
        ImageButton ibBlockUser;
        @BindView(R.id.ibUnBlockUser)
        ImageButton ibUnBlockUser;
        @BindView(R.id.ibOffline)
        ImageButton ibOffline;
        @BindView(R.id.llUser)
        LinearLayout llUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
