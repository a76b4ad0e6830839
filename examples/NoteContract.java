/*
 * Names three columns of a notes table, each marked with column constraints.
 */
import de.brimeno.android.sidekick.annotations.*;

/**
 * The contract of a notes table.
 */
@Contract(authority = "com.example.notes")
public class NoteContract {

    @NotNull(onConflict = ConflictClause.ABORT)
    @Unique(onConflict = ConflictClause.REPLACE, group = 1)
    public static final String TITLE = "title";

    /**
     * Without arguments these take conflict clause NONE and, for Unique, group -1.
     */
    @NotNull
    @Unique
    public static final String SLUG = "slug";

    @Default("0")
    @Check("priority >= 0")
    public static final String PRIORITY = "priority";
}
