/*
 * Unit tests for Preconditions: checks that pass return the value they were given unchanged, and
 * checks that fail throw IllegalArgumentException with a message built from the given name or
 * state.
 */
package lib.core.checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void checksPassTheirValueThrough() {
        Object o = new Object();
        assertSame(o, Preconditions.checkNotNull("o", o));
        Preconditions.checkState("ready", true);
        assertSame(o, Preconditions.checkStateAndGet("ready", o, true));
        // Only the state flag is checked here, so a null value passes through when the state
        // holds.
        assertNull(Preconditions.checkStateAndGet("ready", null, true));
    }

    @Test
    public void failedChecksThrowTheirMessage() {
        // Null-check messages read "<name> can not be null", while state failures read "state
        // should be: <state>".
        assertEquals("listener can not be null", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkNotNull("listener", null)).getMessage());
        assertEquals("state should be: open", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkState("open", false)).getMessage());
        assertEquals("state should be: sized", assertThrows(IllegalArgumentException.class,
                () -> Preconditions.checkStateAndGet("sized", "x", false)).getMessage());
    }
}
