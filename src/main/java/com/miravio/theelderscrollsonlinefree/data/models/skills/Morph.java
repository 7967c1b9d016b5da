/*
 * A skill variant built from a RealmMorph: BaseSkill takes the shared fields from the record, and
 * this class adds the newEffect text, a fixed level of 0 and isHeader false.
 */
package com.miravio.theelderscrollsonlinefree.data.models.skills;

import com.miravio.theelderscrollsonlinefree.data.interfaces.ISkill;
import com.miravio.theelderscrollsonlinefree.data.realmmodels.skills.RealmMorph;

public class Morph extends BaseSkill implements ISkill {
	private String newEffect;

	public Morph(RealmMorph skill) {
		super(skill);

		// The String is read once here, so reassigning it on the RealmMorph later does not change
		// this object.
		newEffect = skill.getNewEffect();
	}

	public String getNewEffect() {
		return newEffect;
	}

	public void setNewEffect(String newEffect) {
		this.newEffect = newEffect;
	}

	@Override
	public int getLevel() {
		// Fixed at 0; unlike Skill, no level is read from the record.
		return 0;
	}

	@Override
	public boolean isHeader() {
		return false;
	}
}
