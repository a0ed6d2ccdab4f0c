/*
 * Keeps a stack of navigation entries, each a target class plus an optional arguments Bundle, with
 * index 0 as the root and the top as the current page. Entries are pushed, appended from other
 * stacks, popped and rewritten in place, and they travel through a Parcel as a count followed by a
 * class and a bundle per entry. A stack read back from a parcel keeps only entries whose class is
 * a page or a controller.
 */
package com.quanorix.commongui.gui.common.controllers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;

import unnamed.NavigationPage;
import unnamed.PageController;

public class NavigationStack implements Parcelable {
    /**
     * Public so that other stacks and callers read it directly; Stack is a Vector, so add and push
     * both append at the top and get(0) is the root.
     */
    public Stack<NavigationEntry> stack = new Stack<NavigationEntry>();

    public int describeContents() {
        return 0;
    }


    /**
     * Entries are pushed in argument order, so the first argument becomes the root.
     */
    public NavigationStack(NavigationEntry... entry) {
        for (int i = 0; i < entry.length; i++) {
            this.stack.push(entry[i]);
        }
    }

    public NavigationStack(Parcel in) {
        // The format must match writeToParcel: a count, then a class value and a bundle for each
        // entry.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            Class clazz = (Class) in.readValue(null);

            // only page and controller classes are restored from a parcel
            Bundle bundle = in.readBundle();
            // The bundle is read before this check so a skipped entry still consumes its bytes and
            // the next entry is read from the right place.
            if(PageController.class.isAssignableFrom(clazz) || NavigationPage.class.isAssignableFrom(clazz)) {
                this.stack.add(new NavigationEntry(clazz, bundle));
            }
        }
    }

    public NavigationEntry push(Class targetClass, Bundle arguments) {
        NavigationEntry entry = new NavigationEntry(targetClass, arguments);
        this.stack.add(entry);
        return entry;
    }

    public void appendStack(NavigationStack stack) {
        this.stack.addAll(stack.stack);
    }

    public void addEntries(Collection<? extends NavigationEntry> collection) {
        this.stack.addAll(collection);
    }

    public NavigationEntry getRoot() {
        return !this.stack.isEmpty() ? this.stack.get(0) : null;
    }

    public NavigationEntry getTop() {
        return !this.stack.isEmpty() ? this.stack.peek() : null;
    }

    /**
     * The root is never removed here: with one entry or none nothing changes and null is returned;
     * for [A, B, C] it removes C and returns B.
     */
    public NavigationEntry navigateBack() {
        NavigationEntry entry = null;
        if (hasPrevious()) {
            this.stack.pop();
            entry = this.stack.peek();
        }
        return entry;
    }

    public boolean hasPrevious() {
        return this.stack.size() > 1;
    }

    /**
     * Unlike navigateBack, this can remove the root and leave the stack empty.
     */
    public NavigationEntry pop() {
        return !this.stack.empty() ? this.stack.pop() : null;
    }

    public void setTopArguments(Bundle arguments) {
        if (!this.stack.isEmpty()) {
            // The bundle is replaced on the entry object itself, so any stack sharing that entry
            // sees the new arguments too.
            NavigationEntry.setArguments(this.stack.peek(), arguments);
        }
    }

    public void clear() {
        this.stack.clear();
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Stack iterates from index 0, so entries are written root first and reading them back
        // with add rebuilds the same order.
        dest.writeInt(this.stack.size());
        Iterator iterator = this.stack.iterator();

        while (iterator.hasNext()) {
            NavigationEntry entry = (NavigationEntry) iterator.next();
            dest.writeValue(entry.getTargetClass());
            dest.writeBundle(entry.getArguments());
        }
    }


    public static final Parcelable.Creator<NavigationStack> CREATOR = new Parcelable.Creator<NavigationStack>() {
        public NavigationStack createFromParcel(Parcel source) {
            return new NavigationStack(source);
        }

        public NavigationStack[] newArray(int size) {
            return new NavigationStack[size];
        }
    };

    public static class NavigationEntry {

        public Class targetClass;
        public Bundle arguments;

        public static void setArguments(NavigationEntry navigationEntry, Bundle arguments) {
            navigationEntry.arguments = arguments;
        }

        public NavigationEntry(Class targetClass, Bundle arguments) {
            this.targetClass = targetClass;
            this.arguments = arguments;
        }

        public Class getTargetClass() {
            return targetClass;
        }

        public Bundle getArguments() {
            return arguments;
        }
    }
}
