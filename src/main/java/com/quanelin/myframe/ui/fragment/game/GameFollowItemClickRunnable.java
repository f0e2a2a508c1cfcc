package com.quanelin.myframe.ui.fragment.game;

/**
 * Passes run() on to the item-click lambda of the listener it holds.
 */
public final class GameFollowItemClickRunnable implements Runnable {
   /** GameFollowFragment's item-click listener, as far as the lambda uses it. */
   public interface Listener {
      void joinGame();
   }

   public final Listener listener;

   public GameFollowItemClickRunnable(Listener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.joinGame();
   }
}
