/*
 * Creates one of three chat view models from a single stored source object, with variant choosing
 * which. Variants 0 and 1 treat the source as a UserProfile. Any other value reads navigator and
 * chatState from it as a ChatScreenViewModel and binds its sendReply method as the reply callback.
 */
package app.navigation2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cache.CacheViewModel;
import chatscreen.ChatScreenViewModel;
import chatsearch.ChatSearchActions;
import qk.ChatSearchViewModel;
import functions.SendReplyFunction;
import session.UserProfile;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int variant;
    public final Object source;

    public ViewModelFactory(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (variant) {
            case 0:
                return new ChatScreenViewModel((UserProfile) source);
            case 1:
                return new CacheViewModel((UserProfile) source);
            default:
                // Here the source must be a ChatScreenViewModel that also implements
                // ChatSearchActions; otherwise a cast throws ClassCastException.
                ChatSearchActions actions = (ChatSearchActions) source;
                return new ChatSearchViewModel(
                        ((ChatScreenViewModel) actions).navigator,
                        ((ChatScreenViewModel) actions).chatState,
                        new SendReplyFunction(1, actions, ChatSearchActions.class, "sendReply",
                                "sendReply(Lcom/salesforce/android/smi/network/data/domain/conversationEntry/entryPayload/message/component/optionItem/OptionItem;)V",
                                0, 24));
        }
    }
}
