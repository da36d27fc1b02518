// Stand-in for a Realtime Database interface (obfuscated name); an empty marker implemented by MultiTaskHandler.
package l6;

public interface b_2 {
}
