/*
 * Shows a row of section buttons, each from a SingleItemModel whose selected flag decides its
 * colours. Releasing a touch on a button reports that item's getDic value to the
 * OnListenerFragment with code 122. setBackground then marks that item as the only selected one
 * and redraws every button. Binding picks a background by position, so the first, middle and last
 * buttons use different drawables.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.SingleItemModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.SingleItemRowHolder> {

    private final ArrayList<SingleItemModel> itemsList;
    private final Context mContext;
    final OnListenerFragment listener;


    public SectionListDataAdapter(Context context, ArrayList<SingleItemModel> itemsList, OnListenerFragment listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_boton, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        SingleItemModel singleItem = itemsList.get(i);
        holder.btn_section.setText(singleItem.getName());

        // Selected buttons use the n2 drawables with white text, and unselected ones use the n7
        // drawables with N0_COLOR text.
        if (i == 0) {
            holder.divider.setVisibility(View.VISIBLE);
            if (singleItem.isSelected()) {
                holder.rowView.setBackgroundResource(R.drawable.boton_seleccion_n2_izquierda);
                holder.btn_section.setTextColor(mContext.getResources().getColor(R.color.blanco));
            } else {
                holder.rowView.setBackgroundResource(R.drawable.boton_seleccion_n7_izquierda);
                holder.btn_section.setTextColor(mContext.getResources().getColor(R.color.N0_COLOR));
            }
        }

        // This check runs after the first-item one, so with a single item it wins: the right-hand
        // drawable is used and the divider is hidden.
        if (itemsList.size() - 1 == i) {
            holder.divider.setVisibility(View.GONE);
            if (singleItem.isSelected()) {
                holder.rowView.setBackgroundResource(R.drawable.boton_seleccion_n2_derecha);
                holder.btn_section.setTextColor(mContext.getResources().getColor(R.color.blanco));
            } else {
                holder.rowView.setBackgroundResource(R.drawable.boton_seleccion_n7_derecha);
                holder.btn_section.setTextColor(mContext.getResources().getColor(R.color.N0_COLOR));
            }
        }

        // Middle items always show the divider; only the last item hides it.
        if (i > 0 && i < itemsList.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
            if (singleItem.isSelected()) {
                holder.rowView.setBackgroundResource(R.drawable.boton_seleccion_n2_centro);
                holder.btn_section.setTextColor(mContext.getResources().getColor(R.color.blanco));
            } else {
                if (i > 0 && i < itemsList.size() - 1) {
                    holder.rowView.setBackgroundResource(R.drawable.boton_seleccion_n7_centro);
                    holder.btn_section.setTextColor(mContext.getResources().getColor(R.color.N0_COLOR));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Not static, so its touch handler can use the adapter's list, listener and setBackground.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        final View rowView;
        final Button btn_section;
        final View divider;

        public SingleItemRowHolder(View view) {
            super(view);
            this.rowView = view;
            btn_section = view.findViewById(R.id.btn_section);
            divider = view.findViewById(R.id.divider);

            // Selection runs on touch, not click. Only the release (up) triggers it, so down and
            // move are ignored. Returning true consumes the event.
            btn_section.setOnTouchListener((view1, motionEvent) -> {
                try {

                    // getAdapterPosition is -1 when the holder is no longer bound to a position,
                    // and this check keeps itemsList.get from failing in that case.
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && getAdapterPosition() > -1) {
                        // The listener is told before the selection changes, so if it reads the
                        // list it sees the old selected flags.
                        listener.onInteractionFragment(122, itemsList.get(getAdapterPosition()).getDic());
                        setBackground(getAdapterPosition());
                    }
                } catch (Exception e) {
                    e.toString();
                }
                // Returning true, even after a caught exception, means the button itself never
                // receives the touch.
                return true;
            });

        }


    }

    /**
     * Sets exactly one item selected: with three items and refreshPosition 1 the flags become
     * false, true, false, and a position outside the list leaves none selected.
     * notifyDataSetChanged then rebinds every row so each drawable matches its new flag.
     */
    public void setBackground(int refreshPosition) {
        for (int x = 0; x < itemsList.size(); x++) {
            if (x == refreshPosition)
                itemsList.get(x).setSelected(true);
            else
                itemsList.get(x).setSelected(false);
        }
        notifyDataSetChanged();
    }

}
