/*
 * Stores the caller's GrabUserEntity list reference; same shape as RefreshInappropaiateUserEvent,
 * yet a separate type.
 */
package com.dortemex.wadang.event;

import com.dortemex.wadang.data.entity.GrabUserEntity;

import java.util.List;

public class RefreshInappropriateUserEvent {
    public List<GrabUserEntity> entities;

    public RefreshInappropriateUserEvent(List<GrabUserEntity> entities) {
        this.entities = entities;
    }
}
