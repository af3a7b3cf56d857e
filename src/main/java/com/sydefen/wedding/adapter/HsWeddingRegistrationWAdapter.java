/*
 * Binds a list of marriage registry records to rows showing the registry name, working hours,
 * address and a time title, and turns taps on the location and call icons into messages. Each tap
 * posts a MarriageMessage with type "navigation" or "phone", carrying the tapped record, on the
 * LiveEventBus channel named by the marriage message key. Whatever observes that key carries out
 * the navigation or the call. The view holder looks up its six views once when it is created, and
 * binding only reads them.
 */
package com.sydefen.wedding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.MarriageListData;
import com.sydefen.core.entitiy.MarriageMessage;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.event.EventKeys;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.List;

public final class HsWeddingRegistrationWAdapter extends RecyclerView.Adapter<HsWeddingRegistrationWAdapter.ViewHolder> {
    /**
     * Holds the list passed to the constructor by reference, so the item count and binding follow
     * later changes to that list once the adapter is notified.
     */
    private final List<MarriageListData> marriageList;

    public HsWeddingRegistrationWAdapter(List<MarriageListData> mData) {
        marriageList = mData;
    }

    public void onBindViewHolder(final HsWeddingRegistrationWAdapter.ViewHolder holder, final int position) {
        holder.getRegistryNameView().setText(this.marriageList.get(position).getRegistry_name());

        // The working-hours value feeds both the hours view and the time view; the BindingAdapters
        // helpers set the text shown in each.
        BindingAdapters.setWorkHourTitle(holder.getHoursView(), this.marriageList.get(position).getRegistry_working_hours());
        holder.getAddressView().setText(this.marriageList.get(position).getRegistry_address());
        BindingAdapters.setTimeTitle(holder.getTimeView(), this.marriageList.get(position).getRegistry_working_hours());
        // The listener reads the record at the position captured when the row was bound, not the
        // holder's current position.
        holder.getLocationIcon().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Posting goes through the event bus rather than a callback, so this adapter holds
                // no reference to the screen that handles the tap.
                Observable observable = LiveEventBus.get(EventKeys.Companion.getMarriageMessageKey(), MarriageMessage.class);
                MarriageMessage message = new MarriageMessage();
                message.setType("navigation");
                message.setMarriageListData(HsWeddingRegistrationWAdapter.this.marriageList.get(position));
                observable.post(message);
            }
        });
        holder.getCallIcon().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Observable observable = LiveEventBus.get(EventKeys.Companion.getMarriageMessageKey(), MarriageMessage.class);
                MarriageMessage message = new MarriageMessage();
                // The message has the same shape as the location tap, and only the type differs,
                // which lets the observer tell a call request from a navigation request.
                message.setType("phone");
                message.setMarriageListData(HsWeddingRegistrationWAdapter.this.marriageList.get(position));
                observable.post(message);
            }
        });
    }

    public HsWeddingRegistrationWAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.hs_wedding_registration_info_item, parent, false);
        return new HsWeddingRegistrationWAdapter.ViewHolder(view);
    }

    public int getItemCount() {
        return this.marriageList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView registryNameView;
        private TextView hoursView;
        private TextView addressView;
        private TextView timeView;
        private ImageView locationIcon;
        private ImageView callIcon;

        public final TextView getRegistryNameView() {
            return registryNameView;
        }

        public final TextView getHoursView() {
            return hoursView;
        }

        public final TextView getAddressView() {
            return addressView;
        }

        public final TextView getTimeView() {
            return timeView;
        }

        public final ImageView getLocationIcon() {

            return locationIcon;
        }

        public final ImageView getCallIcon() {
            return callIcon;
        }

        /**
         * Each findViewById result is cast to its widget type once here, so binding never searches
         * the view tree again.
         */
        public ViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.tv_registry_name);
            this.registryNameView = (TextView) found;
            found = view.findViewById(R.id.tv_registry_working_hours);
            this.hoursView = (TextView) found;
            found = view.findViewById(R.id.tv_registry_address);
            this.addressView = (TextView) found;
            found = view.findViewById(R.id.tv_time);
            this.timeView = (TextView) found;
            found = view.findViewById(R.id.ivToLocation);
            this.locationIcon = (ImageView) found;
            found = view.findViewById(R.id.ivCall);
            this.callIcon = (ImageView) found;
        }
    }
}
