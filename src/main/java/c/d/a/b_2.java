package c.d.a;

/**
 * Tables from enum ordinal to a small case number. Each array covers every constant, and unlisted
 * ones read 0.
 */
public final class b_2 {

    public static final int[] $SwitchMap$c$d$a$e_2$a_2;
    public static final int[] $SwitchMap$c$d$a$e_2$a_2$;
    public static final int[] $SwitchMap$c$d$a$z;

    static {
        int[] iArr = new int[z.values().length];
        $SwitchMap$c$d$a$z = iArr;
        iArr[z.COMPLETED.ordinal()] = 1;
        $SwitchMap$c$d$a$z[z.FAILED.ordinal()] = 2;
        int[] iArr2 = new int[e_2.a_2.values().length];
        $SwitchMap$c$d$a$e_2$a_2 = iArr2;
        iArr2[e_2.a_2.CANCEL.ordinal()] = 1;
        $SwitchMap$c$d$a$e_2$a_2[e_2.a_2.DELETE.ordinal()] = 2;
        $SwitchMap$c$d$a$e_2$a_2[e_2.a_2.RESUME.ordinal()] = 3;
        $SwitchMap$c$d$a$e_2$a_2[e_2.a_2.PAUSE.ordinal()] = 4;
        $SwitchMap$c$d$a$e_2$a_2[e_2.a_2.RETRY.ordinal()] = 5;
        // Covers the same enum as the table above but only the bulk actions, numbered 1 to 5.
        int[] iArr3 = new int[e_2.a_2.values().length];
        $SwitchMap$c$d$a$e_2$a_2$ = iArr3;
        iArr3[e_2.a_2.CANCEL_ALL.ordinal()] = 1;
        $SwitchMap$c$d$a$e_2$a_2$[e_2.a_2.DELETE_ALL.ordinal()] = 2;
        $SwitchMap$c$d$a$e_2$a_2$[e_2.a_2.RESUME_ALL.ordinal()] = 3;
        $SwitchMap$c$d$a$e_2$a_2$[e_2.a_2.PAUSE_ALL.ordinal()] = 4;
        $SwitchMap$c$d$a$e_2$a_2$[e_2.a_2.RETRY_ALL.ordinal()] = 5;
    }
}
