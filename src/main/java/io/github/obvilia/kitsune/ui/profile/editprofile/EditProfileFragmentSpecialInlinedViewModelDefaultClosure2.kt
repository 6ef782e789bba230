/*
 * Creates or finds the fragment's EditProfileViewModel through Koin when invoked. The owner and
 * extras come from producers, while the qualifier and parameters are passed through to Koin
 * unchanged.
 */
package io.github.obvilia.kitsune.ui.profile.editprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EditProfileFragmentSpecialInlinedViewModelDefaultClosure2(private val fragment: Fragment,
                                                                private val qualifier: Qualifier?,
                                                                private val ownerProducer: () -> ViewModelStoreOwner,
                                                                private val extrasProducer: (() -> CreationExtras)?,
                                                                private val parameters: (ParametersDefinition)?) :
        () -> EditProfileViewModel {

    override fun invoke(): EditProfileViewModel {
        // The producers run on each invoke, not at construction, so the owner's store is taken at
        // call time.
        val owner = ownerProducer()
        // Fall back to the fragment's default extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The fragment's Koin scope supplies the definition, and the qualifier picks among
        // definitions when set. The instance lives in the owner's store, so another call with the
        // same store gets the same view model back.
        return resolveViewModel(
            vmClass = EditProfileViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
