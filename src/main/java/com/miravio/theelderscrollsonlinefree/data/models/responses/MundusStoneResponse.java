/*
 * Holds all mundus stones plus zone lists for the aldmeri, daggerfall and ebonheart alliances. It
 * is Serializable, like MundusStone. There is no cyrodiil zone list, even though each stone has a
 * cyrodiil image URL.
 */
package com.miravio.theelderscrollsonlinefree.data.models.responses;

import com.miravio.theelderscrollsonlinefree.data.models.MundusStone;
import com.miravio.theelderscrollsonlinefree.data.models.Zone;

import java.io.Serializable;
import java.util.List;

public class MundusStoneResponse implements Serializable {

    /**
     * Like the zone lists, this stays null until its setter runs, because only the default
     * constructor exists.
     */
    private List<MundusStone> stones;
    private List<Zone> aldmeri;
    private List<Zone> daggerfall;
    private List<Zone> ebonheart;

    public List<MundusStone> getStones() {
        return stones;
    }

    public void setStones(List<MundusStone> stones) {
        this.stones = stones;
    }

    public List<Zone> getAldmeri() {
        return aldmeri;
    }

    public void setAldmeri(List<Zone> aldmeri) {
        this.aldmeri = aldmeri;
    }

    public List<Zone> getDaggerfall() {
        return daggerfall;
    }

    public void setDaggerfall(List<Zone> daggerfall) {
        this.daggerfall = daggerfall;
    }

    public List<Zone> getEbonheart() {
        return ebonheart;
    }

    public void setEbonheart(List<Zone> ebonheart) {
        this.ebonheart = ebonheart;
    }
}
