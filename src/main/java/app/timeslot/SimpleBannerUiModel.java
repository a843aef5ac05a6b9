/*
 * Wraps a single banner URL string. equals compares it through Intrinsics.areEqual, and the hash
 * is simply the string's hash, so bannerUrl must be non-null for hashing.
 */
package app.timeslot;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class SimpleBannerUiModel {
	public final String bannerUrl;

	public SimpleBannerUiModel(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SimpleBannerUiModel)) return false;
		SimpleBannerUiModel other = (SimpleBannerUiModel) o;
		if (!Intrinsics.areEqual(this.bannerUrl, other.bannerUrl)) return false;
		return true;
	}

	public final int hashCode() {
		return bannerUrl.hashCode();
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SimpleBannerUiModel(bannerUrl=");
		// The URL and ")" go through NavArgsHelper.appendAndBuild, and its result is returned.
		return NavArgsHelper.appendAndBuild(sb, this.bannerUrl, ")");
	}
}
