/*
 * Shared base for the job tests. startProgram launches the program with its output captured in
 * out, and the helpers seed lobby accounts, characters and coupons. run plays one step file and
 * copies everything printed so far into printed, which after then slices. A test must start the
 * program before run, because run uses the runner it sets. out is never reset, so printed grows
 * across step files.
 */
package runner;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import localserver.WorldService;

/**
 * What the *JobsTest classes share: the program started from the README's start with the stand-in (runner.Start), a
 * step file of src/test/resources/runner played, and the printed run read back.
 */
abstract class RunnerJobs {

    protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
    protected StartRunner runner;
    /** What the runner had printed when the last step file ended. */
    protected String printed;

    /** The start, printing into out; the stand-in's world, which a test seeds before its steps run. */
    protected WorldService startProgram() throws Exception {
        // Automatic flushing pushes each printed line into out, so run reads back complete output.
        runner = Start.start(new PrintStream(out, true));
        return Start.server.getWorld();
    }

    /** player@example.com's Hero with this much experience (login.steps), quest 5102 (the side menu's windows) done. */
    protected WorldService startAsHero(long experience) throws Exception {
        WorldService world = startProgram();
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        Start.lobby().setCharacter("player@example.com", "Hero", experience, "Local");
        world.completeQuest("Hero", 5102);
        return world;
    }

    /** Another character of the lobby, in the world beside the spawn. */
    protected void inWorld(String name) throws Exception {
        // The email is the lower-cased name at the shared example domain; the character is then
        // placed in the running world.
        Start.lobby().addAccount(name.toLowerCase() + "@example.com", "secret-pass-1", name);
        Start.server.getWorld().placeInWorld(name);
    }

    /** A coupon as staff make them (CreateCouponsScreen): regular coins (none for 0) and coins that can't be transferred until end. */
    protected void coupon(String code, int regular, long locked, long end) {
        // The offset's range gets one span whose start holds the locked coin count and whose end
        // holds the time in seconds. For example, coupon("LOCKED", 70, 260, end) gives value 70
        // and a span from 260 to end.
        app.proto3.AuthProto.Benefit.Offset.Builder coins = app.proto3.AuthProto.Benefit.Offset.newBuilder()
                .setRange(app.proto3.AuthProto.Account.newBuilder().addRanges(app.proto3.AuthProto.Account.Span.newBuilder()
                        .setStart(locked).setEnd(end)));
        // With regular at 0 the value is left unset rather than set to zero.
        Start.lobby().getStore().addCoupon(code, (regular > 0 ? coins.setValue(regular) : coins).build());
    }

    /** Plays the step file; each of its steps must be done. Returns what was printed so far. */
    protected String run(String file) throws Exception {
        boolean done = runner.run(file);
        // Stored before the assertion, so a failure message carries the whole output and after can
        // slice it.
        printed = out.toString();
        assertTrue(printed, done);
        return printed;
    }

    /** The part of the printed run from the step given (its first occurrence after the way in) on. */
    protected String after(String step) {
        // The step must match a whole printed line. With no "> include" line, indexOf treats the
        // -1 start as 0 and searches from the beginning.
        int start = printed.indexOf("> " + step + "\n", printed.indexOf("> include"));
        return start < 0 ? "" : printed.substring(start);
    }
}
