/*
 * An event type with a single case, SendToFaq, which carries a User that may be null. Events
 * compare by that user's value.
 */
package faq;

import kotlin.jvm.internal.Intrinsics;

import user3.User;

public abstract class FaqEvent {

  public static final class SendToFaq extends FaqEvent {

    public final User user;

    public SendToFaq(User user) {
      this.user = user;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof SendToFaq)) {
          return false;
        } else {
          User this_ = this.user;
          FaqEvent.SendToFaq user;
          user = (FaqEvent.SendToFaq)other;
          // XOR with true negates the result. Intrinsics.areEqual treats two nulls as equal and
          // calls equals otherwise.
          if (Intrinsics.areEqual(this_, user.user) ^ true) {
            return false;
          }
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      User user = this.user;
      // A null user hashes to 0, matching equals, where two null users are equal.
      int hash = 0;
      if (user != null) {
        hash = user.hashCode();
        return hash;
      }
      return hash;
    }

    @Override
    public String toString() {
      return "SendToFaq(user=" + this.user + ")";
    }
  }
}
