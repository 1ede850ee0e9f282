/*
 * A list adapter that shows each CheckPoints entry with a checkbox, checked when the entry has a
 * user id. Toggles go to CheckPointsService: checking calls addCheckPoints and unchecking calls
 * removeCheckPoints with that entry. getView recycles rows through a ViewHolder stored in the
 * view's tag, with its fields bound by ButterKnife. The adapter never changes the entry itself, so
 * on the next rebind the checkbox shows whatever getUserId returns after the service call.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.CheckPoints;
import com.al.mdbank.model.User;
import com.al.mdbank.service.CheckPointsService;

import java.util.List;

public class CheckPointsMasterAdapter extends BaseAdapter {
    private final Context context;
    private final List<CheckPoints> checkPointsMasters;
    private final CheckPointsService checkPointsService;
    private final User user;


    public CheckPointsMasterAdapter(Context context, List<CheckPoints> checkPointsMasters, CheckPointsService checkPointsService, User user) {
      this.context = context;
      this.checkPointsMasters=checkPointsMasters;
      this.checkPointsService=checkPointsService;
      this.user=user;
    }

    @Override
    public int getCount()
    {
        return checkPointsMasters.size();
    }

    @Override
    public Object getItem(int key){
        return checkPointsMasters.get(key);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder h;
        // Inflate and bind only when no recycled row is given; otherwise the holder comes back
        // from the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_checkpoint_master, parent, false);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }

        final CheckPoints checkPointsMaster=this.checkPointsMasters.get(position);
        h.tvIncharge.setText(checkPointsMaster.getTitle());

        // The old listener must be removed before setChecked. Otherwise a recycled row's listener,
        // which holds the previous entry, would fire and call add or remove on the service for an
        // entry the user never touched.
        h.ivCheckBox.setOnCheckedChangeListener(null);
        h.ivCheckBox.setChecked(checkPointsMaster.getUserId()!=null?true:false);
        // The listener captures this position's entry, and each rebind replaces it, so a toggle
        // always acts on the entry currently shown.
        h.ivCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                    checkPointsService.addCheckPoints(checkPointsMaster);
                else
                    checkPointsService.removeCheckPoints(checkPointsMaster);
            }
        });

        user.getTier();

        return convertView;
    }

    protected class ViewHolder {

        @BindView(android.R.id.text1)
        TextView tvIncharge;

        @BindView(R.id.checkbox)
        public CheckBox ivCheckBox;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
