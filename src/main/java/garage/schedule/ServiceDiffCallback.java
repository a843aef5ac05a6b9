package garage.schedule;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Row callback for the service list; row identity and row content are decided separately so
 * DiffUtil can tell a changed row from a replaced one.
 */
public final class ServiceDiffCallback extends DiffUtil.ItemCallback<ServiceListItem> {
    public ServiceDiffCallback() {
    }

    @Override
    public final boolean areContentsTheSame(ServiceListItem oldItem, ServiceListItem newItem) {
        // Uses full value equality, so a change to either the maintenance record or the selected
        // flag marks the row for redraw.
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(ServiceListItem oldItem, ServiceListItem newItem) {
        // Service rows are the same item when their maintenance ids match; other rows compare by equality.
        if (!(oldItem instanceof ServiceListItem.ServiceItem) || !(newItem instanceof ServiceListItem.ServiceItem)) {
            return oldItem.equals(newItem);
        }
        // Only the ids are compared here, so toggling selection counts as the same row with new
        // content, not a remove plus insert.
        return ((ServiceListItem.ServiceItem) oldItem).service.id == ((ServiceListItem.ServiceItem) newItem).service.id;
    }
}
