/*
 * Passes clicks on to a shared Listener: onItemClicked calls the listener's callback with the
 * sourceId fixed at construction, so one listener can serve many views and tell them apart.
 */
package io.github.obvilia.kitsune.generated.callback;

public final class ItemClickListener implements io.github.obvilia.kitsune.util.ItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public ItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClicked() {
        mListener._internalCallbackOnItemClicked(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnItemClicked(int sourceId);
    }
}
