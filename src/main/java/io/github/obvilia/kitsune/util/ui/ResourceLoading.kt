package io.github.obvilia.kitsune.util.ui

import android.view.View
import io.github.obvilia.kitsune.databinding.LayoutResourceLoadingBinding

/** Shows loading, an error with its retry button, or that there is nothing (when [isEmpty]). */
fun LayoutResourceLoadingBinding.show(isLoading: Boolean, error: Throwable?, isEmpty: Boolean = false, onRetry: () -> Unit) {
    root.visibility = if (isLoading || error != null || isEmpty) View.VISIBLE else View.GONE
    progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    tvError.visibility = if (error != null) View.VISIBLE else View.GONE
    tvError.text = error?.message
    btnRetry.visibility = tvError.visibility
    btnRetry.setOnClickListener { onRetry() }
    tvNoData.visibility = if (isEmpty && !isLoading && error == null) View.VISIBLE else View.GONE
}
