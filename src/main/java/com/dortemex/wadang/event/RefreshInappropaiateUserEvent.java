/*
 * Stores the caller's GrabUserEntity list reference; same shape as RefreshInappropriateUserEvent,
 * yet a separate type.
 */
package com.dortemex.wadang.event;

import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

public class RefreshInappropaiateUserEvent {
    public List<GrabUserEntity> entities;

    public RefreshInappropaiateUserEvent(List<GrabUserEntity> entities) {
        this.entities = entities;
    }
}
