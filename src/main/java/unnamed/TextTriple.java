/*
 * Value holder of three mutable strings tied to a FragmentCollection instance; the constructor
 * only stores its arguments.
 */
package unnamed;

import com.example.dezhiwkc.FragmentCollection;

public class TextTriple {
	public TextTriple(FragmentCollection fragmentCollection, String first, String second, String third) {
		collection = fragmentCollection;
		this.first = first;
		this.second = second;
		this.third = third;
	}
    final FragmentCollection collection;
	public String first;
	public String second;
	public String third;
}
