package c.d.a;

/**
 * Ordinal-to-case tables over z. Each array covers every constant, and unlisted ones read 0.
 */
public final class f_2 {

    public static final int[] $SwitchMap$c$d$a$z;
    public static final int[] $SwitchMap$c$d$a$z$;
    public static final int[] $SwitchMap$c$d$a$z$$;

    static {
        int[] iArr = new int[z.values().length];
        $SwitchMap$c$d$a$z = iArr;
        iArr[z.QUEUED.ordinal()] = 1;
        $SwitchMap$c$d$a$z[z.DOWNLOADING.ordinal()] = 2;
        int[] iArr2 = new int[z.values().length];
        $SwitchMap$c$d$a$z$ = iArr2;
        iArr2[z.DELETED.ordinal()] = 1;
        $SwitchMap$c$d$a$z$[z.REMOVED.ordinal()] = 2;
        $SwitchMap$c$d$a$z$[z.CANCELLED.ordinal()] = 3;
        // CANCELLED, REMOVED and DELETED appear in two tables with different numbers.
        int[] iArr3 = new int[z.values().length];
        $SwitchMap$c$d$a$z$$ = iArr3;
        iArr3[z.COMPLETED.ordinal()] = 1;
        $SwitchMap$c$d$a$z$$[z.FAILED.ordinal()] = 2;
        $SwitchMap$c$d$a$z$$[z.CANCELLED.ordinal()] = 3;
        $SwitchMap$c$d$a$z$$[z.REMOVED.ordinal()] = 4;
        $SwitchMap$c$d$a$z$$[z.DELETED.ordinal()] = 5;
    }
}
