/*
 * Declares a boolean game rule named "hardmode" in the UPDATES category, defaulting to false, and
 * registers it when the class is initialised.
 */
package eotw.world;

import eotw.EotwModElements;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@EotwModElements.ModElement.Tag
public class HardmodeGameRule extends EotwModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("hardmode", GameRules.Category.UPDATES, create(false));

	public HardmodeGameRule(EotwModElements instance) {
		super(instance, 717);
	}

	// Calls the non-public BooleanValue factory through reflection
	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			// If the lookup or the call throws, the stack trace is printed and create returns
			// null, which is then passed on as the rule type.
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
