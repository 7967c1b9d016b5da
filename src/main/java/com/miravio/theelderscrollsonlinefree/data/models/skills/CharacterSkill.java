/*
 * Holds one link between a character id and a skill id at an int position, with plain getters and
 * setters; Serializable, so it can be written out with standard Java serialization.
 */
package com.miravio.theelderscrollsonlinefree.data.models.skills;

import java.io.Serializable;

public class CharacterSkill implements Serializable {
	private long characterId;
	private long skill;
	/**
	 * Stored exactly as given: nothing here checks the range or rejects two skills at the same
	 * position.
	 */
	private int position;

	public CharacterSkill(long characterId, long skill, int position) {
		this.characterId = characterId;
		this.skill = skill;
		this.position = position;
	}

	public long getCharacterId() {
		return characterId;
	}

	public void setCharacterId(long characterId) {
		this.characterId = characterId;
	}

	public long getSkill() {
		return skill;
	}

	public void setSkill(long skill) {
		this.skill = skill;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
