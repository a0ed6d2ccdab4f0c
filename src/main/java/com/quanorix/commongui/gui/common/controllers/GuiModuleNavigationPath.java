/*
 * Builds an ordered navigation path of page and controller classes, each with optional arguments,
 * that can travel inside an Android Parcel. Every static create overload starts from an empty
 * NavigationStack and chains private add steps, each appending at the top, so the first class
 * given becomes the root and the last becomes the current page. Module ids are turned into their
 * root class through ModuleRegistry before being appended. Parceling is handed wholly to the
 * wrapped stack, and CREATOR rebuilds that stack from the parcel and wraps it again.
 */
package com.quanorix.commongui.gui.common.controllers;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanorix.framework.proguard.NotObfuscable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.FlagBuilder;
import unnamed.FlagBundles;

@NotObfuscable
public class GuiModuleNavigationPath implements Parcelable {

    private NavigationStack m_navigationStack;


    /**
     * Used only by CREATOR, to wrap a stack already rebuilt from a parcel.
     */
    private GuiModuleNavigationPath(NavigationStack navigationStack) {
        m_navigationStack = navigationStack;
    }

    public static GuiModuleNavigationPath create(ModuleRegistry.ModuleId moduleId) {
        // A module with no registered class gives an entry whose target class is null, since
        // getModuleClass returns null after logging.
        return new GuiModuleNavigationPath().add(ModuleRegistry.getModuleClass(moduleId));
    }

    public static GuiModuleNavigationPath create(Class<?>... classes) {
        return new GuiModuleNavigationPath().add(classes);
    }

    public static GuiModuleNavigationPath create(NavigationStack.NavigationEntry... navigationEntries) {
        return new GuiModuleNavigationPath().add(navigationEntries);
    }

    public static GuiModuleNavigationPath create(ModuleRegistry.ModuleId moduleId, Class<?>... classes) {
        return new GuiModuleNavigationPath().add(ModuleRegistry.getModuleClass(moduleId)).add(classes);
    }

    public static GuiModuleNavigationPath create(Class<?> pageClass, FlagBuilder flagBuilder) {
        return new GuiModuleNavigationPath().add(pageClass, flagBuilder);
    }

    public static GuiModuleNavigationPath create(ModuleRegistry.ModuleId moduleId, NavigationStack.NavigationEntry... navigationEntries) {
        return new GuiModuleNavigationPath().add(ModuleRegistry.getModuleClass(moduleId)).add(navigationEntries);
    }

    public static GuiModuleNavigationPath create(LinkedHashMap<Class<?>, FlagBuilder> pageClassfAndflagsMap) {
        return new GuiModuleNavigationPath().add(pageClassfAndflagsMap);
    }

    /**
     * The given path's entries go in first, so they sit below the added classes; the entry objects
     * are shared with that path, not copied.
     */
    public static GuiModuleNavigationPath create(GuiModuleNavigationPath path, Class<?>... classes) {
        return new GuiModuleNavigationPath().add(path).add(classes);
    }

    public static GuiModuleNavigationPath create(GuiModuleNavigationPath path, NavigationStack stack) {
        return new GuiModuleNavigationPath().add(path).add(stack);
    }

    public static GuiModuleNavigationPath create(NavigationStack stack) {
        return new GuiModuleNavigationPath().add(stack);
    }


    private GuiModuleNavigationPath()  {
        m_navigationStack = new NavigationStack();
    }

    private GuiModuleNavigationPath add(Class<?>... targetClasses) {
        for (Class<?> targetClass : targetClasses) {
            // Classes added this way carry null arguments.
            m_navigationStack.push(targetClass, null);
        }
        return this;
    }

    private GuiModuleNavigationPath add(Class<?> pageClass, FlagBuilder flagBuilder){
        // The flags are turned into a Bundle and stored as the new entry's arguments.
        m_navigationStack.push(pageClass, FlagBundles.toBundle(flagBuilder));
        return this;
    }

    private GuiModuleNavigationPath add(NavigationStack.NavigationEntry... navigationEntries) {
        m_navigationStack.addEntries(Arrays.asList(navigationEntries));
        return this;
    }

    /**
     * LinkedHashMap iterates in insertion order, so pages are pushed in the order they were put
     * into the map.
     */
    private GuiModuleNavigationPath add(LinkedHashMap<Class<?>, FlagBuilder> pageClassfAndflagsMap){
        for(Map.Entry<Class<?>, FlagBuilder> entry : pageClassfAndflagsMap.entrySet())
            add(entry.getKey(), entry.getValue());

        return this;
    }

    private GuiModuleNavigationPath add(GuiModuleNavigationPath path) {
        return add(path.getNavigationStack());
    }

    private GuiModuleNavigationPath add(NavigationStack stack) {
        m_navigationStack.appendStack(stack);
        return this;
    }

    /**
     * Returns the live stack, so changes made through it alter this path.
     */
    public NavigationStack getNavigationStack() {
        return m_navigationStack;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Only the stack is written, which is exactly what CREATOR reads back.
        m_navigationStack.writeToParcel(dest, flags);
    }

    public static final Creator<GuiModuleNavigationPath> CREATOR = new Creator<GuiModuleNavigationPath>() {
        public GuiModuleNavigationPath createFromParcel(Parcel source) {
            // Entries whose class is neither a page nor a controller are dropped while reading, so
            // a restored path can be shorter than the one written.
            NavigationStack navigationStack = new NavigationStack(source);
            return new GuiModuleNavigationPath(navigationStack);
        }

        public GuiModuleNavigationPath[] newArray(int size) {
            return new GuiModuleNavigationPath[size];
        }
    };
}
