package com.quanorix.tv.next.feature.dashboard.presentation;

import unnamed.CardItem;

/**
 * A section of the dashboard: it owns a row of cards, known by the section's id, and acts on
 * their clicks.
 */
public interface CardPresenter {
    void onItemClicked(CardItem item);

    long id();
}
