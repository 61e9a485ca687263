// Stand-in for the host's ITag: only the members this mod calls.
package net.minecraft.tags;

import java.util.List;
import java.util.Random;

public interface ITag<T> {
	List<T> func_230236_b_();

	default boolean func_230235_a_(T element) {
		return func_230236_b_().contains(element);
	}

	default T func_205596_a(Random random) {
		List<T> all = func_230236_b_();
		return all.get(random.nextInt(all.size()));
	}
}
