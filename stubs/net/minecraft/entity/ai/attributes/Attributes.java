// Stand-in for the host's Attributes: only the members this mod calls.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage", 2.0D);
	public static final Attribute field_233825_h_ = new Attribute("attribute.name.generic.attack_speed", 4.0D);
}
