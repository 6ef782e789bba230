/*
 * Works as a function object that resolves EpisodesViewModel through Koin each time it is invoked.
 * On each call it asks ownerProducer for the owner whose ViewModelStore holds the instance. It
 * takes creation extras from extrasProducer, falling back to the fragment's defaults when none is
 * given. It then passes the qualifier, the parameters and the fragment's Koin scope to
 * resolveViewModel.
 */
package io.github.obvilia.kitsune.ui.details.episodes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EpisodesFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> EpisodesViewModel {
    override fun invoke(): EpisodesViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            EpisodesViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
