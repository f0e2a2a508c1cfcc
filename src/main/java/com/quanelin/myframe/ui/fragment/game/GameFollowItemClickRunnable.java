package com.quanelin.myframe.ui.fragment.game;

/**
 * Passes run() on to the item-click lambda of the listener it holds.
 */
public final class GameFollowItemClickRunnable implements Runnable {
   public final GameFollowFragment$2 listener;

   public GameFollowItemClickRunnable(GameFollowFragment$2 listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener._lambda$onItemClick$0$GameFollowFragment$2();
   }
}
