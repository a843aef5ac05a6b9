package app.drarolia;

import app.bootstrap.NavArgsHelper;


/**
 * Brand wallet states. Idle and Completed are singletons. DraroLia and Loading each hold one
 * flag, and equality and hash depend on that flag only.
 */
public abstract class DraroLiaState {

    public static final class Idle extends DraroLiaState {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class DraroLia extends DraroLiaState {

        /**
         * Availability is part of the state value. DraroLia(true) and DraroLia(false) are
         * unequal states of the same type.
         */
        public DraroLia(boolean isDraroLiaAvailable) {
            this.isDraroLiaAvailable = isDraroLiaAvailable;
        }

        public final boolean isDraroLiaAvailable;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DraroLia)) {
                return false;
            }
            DraroLia that = (DraroLia) o;
            return isDraroLiaAvailable == that.isDraroLiaAvailable;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isDraroLiaAvailable);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("DraroLia(isDraroLiaAvailable="), isDraroLiaAvailable, ")");
        }
    }

    /**
     * Loading(false) is still a Loading instance. Code that branches on the type must also check
     * isLoading to tell the two values apart.
     */
    public static final class Loading extends DraroLiaState {

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public final boolean isLoading;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading that = (Loading) o;
            return isLoading == that.isLoading;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isLoading);
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), isLoading, ")");
        }
    }

    public static final class Completed extends DraroLiaState {

        public static final Completed INSTANCE = new Completed();
    }


    /*
     * The wallet screen's states (the wallet case of
     * the R8-merged FragmentCallback): whether the content and the brand card show, and the two
     * navigations the wallet screen starts.
     */
    public static final class ContentVisibility extends DraroLiaState {

        public final boolean visible;

        public ContentVisibility(boolean visible) {
            this.visible = visible;
        }
    }

    public static final class BrandCard extends DraroLiaState {

        public final boolean visible;

        public BrandCard(boolean visible) {
            this.visible = visible;
        }
    }

    public static final class OpenNavigationAction extends DraroLiaState {

        public static final OpenNavigationAction INSTANCE = new OpenNavigationAction();
    }

    public static final class OpenFiatWallet extends DraroLiaState {

        public static final OpenFiatWallet INSTANCE = new OpenFiatWallet();
    }
}
