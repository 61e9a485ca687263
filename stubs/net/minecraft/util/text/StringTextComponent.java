// Stand-in for the host's StringTextComponent: only the members this mod calls.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		// Plain text here; the host's toString also lists siblings and style.
		return text;
	}
}
