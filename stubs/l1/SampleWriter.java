// Stand-in for the ads SDK's video options of native ads (only the type is used here).
package l1;

public class SampleWriter {
}
