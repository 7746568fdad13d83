/*
 * Feeds a list of Objeto rows, showing each item's valor as text. The row whose text equals the
 * generalCerrarSesion string also gets a tinted power icon, and every other row shows no icon. Row
 * views are recycled through a ViewHolder kept in each view's tag.
 */
package gartemex.bursanet.adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.objetos.Objeto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;

public class FilterAdapter extends BaseAdapter {

    private final ArrayList<Objeto> listItems;
    private final Context mContext;

    public FilterAdapter(Context c, ArrayList<Objeto> listItems) {
        mContext = c;
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Objeto getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // On first use a row view is inflated and its TextView and ImageView are cached in the
        // tag; recycled views reuse that holder instead of calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_filtro, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ivIcono = (ImageView) convertView.findViewById(R.id.ivConfiguracionIcono);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Drawable drawable;
        // valor must be non-null, because the check below calls equals on it.
        holder.tvName.setText(listItems.get(position).valor);

        // The match is by exact text against the localized resource, so which row gets the icon
        // follows the current locale's string.
        if(!listItems.isEmpty() && listItems.get(position).valor.equals(mContext.getString(R.string.generalCerrarSesion)))
        {
        // The drawable is wrapped and tinted with SRC_IN, so the icon keeps its shape but takes
        // only the tint color.
        drawable = DrawableCompat.wrap(ContextCompat.getDrawable(mContext,R.drawable.ic_baseline_power_settings_new_24px));
        DrawableCompat.setTint(drawable, Color.parseColor("#990D0D"));
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        Drawable drawable1 = drawable.mutate();
        holder.ivIcono.setImageDrawable(drawable1);
        }
        else{
            // Clearing is needed because a recycled view may still hold the icon from the row it
            // showed before.
            holder.ivIcono.setImageDrawable(null);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView  tvName;
        ImageView ivIcono;
    }
}
