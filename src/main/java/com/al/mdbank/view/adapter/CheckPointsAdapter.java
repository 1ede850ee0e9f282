/*
 * A RecyclerView adapter that shows each CheckPoints entry as one row: its title in upper case,
 * and "Yes" or "No" depending on whether the entry has a user id. onCreateViewHolder inflates a
 * row, and the ViewHolder binds its two TextViews through ButterKnife. onBindViewHolder fills them
 * from the list entry at that position. The list is kept by reference, so changes to it show only
 * after the adapter is notified.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.CheckPoints;

import java.util.List;

public class CheckPointsAdapter extends RecyclerView.Adapter<CheckPointsAdapter.ViewHolder>{
    private final Context context;
    private final List<CheckPoints> checkPoints;


    public CheckPointsAdapter(Context context, List<CheckPoints> checkPoints) {
      this.context = context;
      this.checkPoints=checkPoints;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_checkpoints, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CheckPoints checkPoints=this.checkPoints.get(position);
        // The title must not be null, since toUpperCase is called on it directly.
        holder.tvTitle.setText(checkPoints.getTitle().toUpperCase());
        // Any non-null user id shows Yes; null shows No.
        if(checkPoints.getUserId()!=null)
            holder.tvValue.setText("Yes");
        else
            holder.tvValue.setText("No");
    }

    @Override
    public int getItemCount()
    {
        return checkPoints.size();
    }


    @Override
    public long getItemId(int position)
    {
        // The position is used as the id, so an entry's id changes when items are inserted or
        // removed before it.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView tvTitle;

        @BindView(R.id.text2)
        TextView tvValue;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
