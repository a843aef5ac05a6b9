/*
 * Holds the state for an FAQ article detail screen: a Boolean loading flag and an event stream,
 * along with the FAQ repository provider and user repository passed in at construction. The stream
 * is typed to ArticleDetailUiEvent, which has three forms: a single loading marker, a list of
 * article content to show, and a user to start a chat with. Both forms that carry data compare by
 * that data alone.
 */
package com.zaldetra.cart.mobile.ui.faq.article;


import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.di.providers.FaqRepositoryProvider;
import app.livedata.SingleLiveEvent;
import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

import java.util.List;

import user3.User;
import user3.UserRepository2;
import app.bootstrap.NavArgsHelper;

public final class ArticleDetailViewModel extends ViewModel {
    public final FaqRepositoryProvider chatRepository;
    public final MutableLiveData<Boolean> mutableLoading;
    // Read-only view of mutableLoading
    public final MutableLiveData loading;
    public final SingleLiveEvent<ArticleDetailUiEvent> mutableEvents;
    // Read-only view of mutableEvents
    public final SingleLiveEvent events;
    public final UserRepository2 userSession;

    public ArticleDetailViewModel(FaqRepositoryProvider faqRepositoryProvider, UserRepository2 userRepository) {
        this.chatRepository = faqRepositoryProvider;
        this.userSession = userRepository;
        this.mutableLoading = new MutableLiveData<>();
        // loading and mutableLoading hold the one MutableLiveData instance, so any value set
        // through mutableLoading is what observers of loading receive; events and mutableEvents
        // share one instance in the same way.
        this.loading = this.mutableLoading;
        this.mutableEvents = new SingleLiveEvent<>();
        this.events = this.mutableEvents;
    }

    public abstract static class ArticleDetailUiEvent {

        public static final class ArticleDetailLoading extends ArticleDetailUiEvent {
            /**
             * This event has no fields and one shared instance; equals is not overridden, so a
             * match against INSTANCE is by identity.
             */
            public static final ArticleDetailLoading INSTANCE = new ArticleDetailLoading();
        }

        public static final class ShowArticleContent extends ArticleDetailUiEvent {
            public final List<ArticleContent> articleContent;

            public ShowArticleContent(List<ArticleContent> list) {
                this.articleContent = list;
            }

            @Override
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("ShowArticleContent(articleContent="), this.articleContent, ")");
            }

            @Override
            public final int hashCode() {
                // Hash and equality both depend only on articleContent, so two events wrapping
                // lists with the same elements in the same order are equal and hash alike.
                return this.articleContent.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Intrinsics.areEqual counts two null lists as equal and otherwise calls equals on
                // this event's list.
                if (!(obj instanceof ShowArticleContent) || !Intrinsics.areEqual(this.articleContent, ((ShowArticleContent) obj).articleContent)) {
                    return false;
                }
                return true;
            }
        }

        public static final class StartChat extends ArticleDetailUiEvent {
            public final User user;

            public StartChat(User user) {
                this.user = user;
            }

            @Override
            public final String toString() {
                return "StartChat(user=" + this.user + ")";
            }

            @Override
            public final int hashCode() {
                // As with ShowArticleContent, equality and hash depend only on the user.
                return this.user.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StartChat) || !Intrinsics.areEqual(this.user, ((StartChat) obj).user)) {
                    return false;
                }
                return true;
            }
        }
    }
}
