/*
 * A filterable list adapter over GeoGraphy entries that shows each entry's state name and state
 * id. It filters entries by a case-insensitive substring of the state name. The constructor keeps
 * the given list as the shown list and copies it into a backup. Filtering always reads the backup
 * and replaces the shown list with the result, so clearing the filter brings back every entry.
 * Filter runs performFiltering on a worker thread and publishResults on the UI thread, and only
 * publishResults changes the shown list.
 */
package com.al.mdbank.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.al.mdbank.R;
import com.al.mdbank.model.GeoGraphy;
import com.al.mdbank.utils.MarshalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GeographyAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private final Context ctx;
    /**
     * The list currently shown, either the original list or the latest filter result.
     */
    private List<GeoGraphy> mListe;
    /**
     * Copy taken once at construction. It stays null if the initial list was null or empty, and
     * then every filter result is empty.
     */
    private List<GeoGraphy> mListeBackup;

    private final String TAG = GeographyAdapter.class.getSimpleName();


    public GeographyAdapter(Context context, List<GeoGraphy> listeGeoGraphys) {
        super();
        inflater = LayoutInflater.from(context);
        this.ctx = context;
        mListe = listeGeoGraphys;
        fillBackup();
    }

    private void fillBackup() {
        if (mListe != null && mListe.size() > 0) {
            mListeBackup = new ArrayList<>();
            for (int i = 0; i < mListe.size(); i++) {
                mListeBackup.add(mListe.get(i));
            }
        }
    }



    @Override
    public int getCount() {
        // The constructor's list must not be null, because mListe is read here until a filter
        // result replaces it.
        return mListe.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return  mListe.get(position);
    }



    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift whenever a filter changes the shown list.
        return i;
    }


    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        // Any exception while building the row is logged and swallowed, and whatever v holds at
        // that point is returned.
        try {
            ViewHolder holder;
            if (v == null) {
                // Inflated with a null parent, so layout params set on the row's root in XML are
                // not applied.
                v = inflater.inflate(R.layout.list_row_check, null);
                holder = new ViewHolder();
                holder.texte1 = (TextView) v.findViewById(R.id.firstLine);
                holder.texte2 = (TextView) v.findViewById(R.id.secondLine);
                v.setTag(holder);
            } else {

                holder = (ViewHolder) v.getTag();


            }
            //Si il y a des données dans notre structure...
            if (mListe != null && mListe.size() > 0) {

                GeoGraphy o = mListe.get(pos);


                holder.texte1.setText(o.getStateName());
                // Both TextViews carry the whole entry serialized to JSON as their tag, so code
                // holding only the view can rebuild the entry.
                holder.texte1.setTag(MarshalUtils.toJson(o));

                holder.texte2.setText(o.getStateId());
                holder.texte2.setTag(MarshalUtils.toJson(o));

            }

        } catch (Exception e) {
            Log.e("adapter", "getView -> Exception :" + e);
        }

        return v;
    }


    @Override
    public Filter getFilter() {
        Filter nameFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Log.d(TAG, "**** PERFORM FILTERING for: " + constraint);
                List<GeoGraphy> r = getFilteredResults(constraint);
                FilterResults filteredResults = new FilterResults();
                filteredResults.values = r;
                return filteredResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                Log.d(TAG, "**** PUBLISHING RESULTS for: " + constraint);
                // Only the shown list is replaced; the backup stays intact for the next filter.
                mListe = (List) results.values;
                notifyDataSetChanged();
            }
        };

        return nameFilter;
    }

    protected List<GeoGraphy> getFilteredResults(CharSequence constraint) {

        List<GeoGraphy> results = new ArrayList<>();
        // A null or empty constraint returns a new list holding every backup entry.
        if (constraint != null && constraint.length() > 0) {
            String searchedString = constraint.toString();

            if (mListeBackup != null && mListeBackup.size() > 0) {
                for (GeoGraphy o : mListeBackup) {
                    String item = o.getStateName();
                    try {

                        // case-insensitive 'contains' match on the state name
                        if(item.matches("(?i).*"+Pattern.quote(searchedString)+".*")){
                            results.add(o);
                        }

                    } catch (Exception e) {
                        Log.e(TAG,"exception while searching...");
                    }
                }
            }


        } else {
            if (mListeBackup != null && mListeBackup.size() > 0) {
                for (GeoGraphy geoGraphy : mListeBackup)

                {
                    results.add(geoGraphy);
                }

            }
        }

        return results;
    }




    /**
     * Holds the row's two TextViews in the view's tag, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public TextView texte1;
        public TextView texte2;
    }


}
