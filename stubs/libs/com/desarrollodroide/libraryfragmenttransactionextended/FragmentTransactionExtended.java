package com.desarrollodroide.libraryfragmenttransactionextended;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;

/**
 * Stand-in for FragmentTransactionExtended (com.desarrollodroide:libraryfragmenttransactionextended),
 * a library no registry serves. Written from the app's calls: the constructor, addTransition(int)
 * and commit(). It carries out the transaction it is given, putting the second fragment into the
 * container and onto the back stack, so Back returns to the first one. The transition number is
 * accepted but no animation is played.
 */
public class FragmentTransactionExtended {

    private final FragmentTransaction transaction;
    private final Fragment secondFragment;
    private final int containerId;

    public FragmentTransactionExtended(Context context, FragmentTransaction transaction,
                                       Fragment firstFragment, Fragment secondFragment, int containerId) {
        this.transaction = transaction;
        this.secondFragment = secondFragment;
        this.containerId = containerId;
    }

    public void addTransition(int transitionType) {
        transaction.replace(containerId, secondFragment);
    }

    public void commit() {
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
