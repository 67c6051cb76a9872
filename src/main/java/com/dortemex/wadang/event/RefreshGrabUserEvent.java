/*
 * Carries a GrabUserEntity list; the constructor stores the caller's list reference without
 * copying it.
 */
package com.dortemex.wadang.event;

import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

public class RefreshGrabUserEvent {
    public List<GrabUserEntity> entities;

    public RefreshGrabUserEvent(List<GrabUserEntity> entities) {
        this.entities = entities;
    }
}
