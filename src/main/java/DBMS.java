/*
 * The program: opens a Berkeley DB environment in dbms.dir (or the first argument), then runs
 * each statement read from standard input.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.util.Scanner;

import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.Environment;
import com.sleepycat.db.EnvironmentConfig;
import com.sleepycat.db.Transaction;

public class DBMS
{
    /**
     * Opened once and shared by every table and transaction for the rest of the run.
     */
    private static Environment env;
    // Begun by BEGIN TRANSACTION; null if none is open.
    static Transaction txn;

    public static Environment getEnv()
      throws DatabaseException
    {
	if (env == null) {
	    // The directory comes from the dbms.dir property, so the property must be set before the
	    // first call; later changes have no effect because env stays open.
	    File dir = new File(System.getProperty("dbms.dir", "dbms-data"));
	    dir.mkdirs();
	    EnvironmentConfig config = new EnvironmentConfig();
	    // Transactions, with the locking and logging they rely on, let DBMS.txn cover table
	    // writes; recovery runs on each open.
	    config.setAllowCreate(true);
	    config.setInitializeCache(true);
	    config.setInitializeLocking(true);
	    config.setInitializeLogging(true);
	    config.setTransactional(true);
	    config.setRunRecovery(true);
	    try {
		env = new Environment(dir, config);
	    } catch (FileNotFoundException e) {
		throw new DatabaseException(e.getMessage());
	    }
	}
	return env;
    }

    static void run(String statement)
    {
	try {
	    Parser parser = new Parser(new Lexer(new StringReader(statement)));
	    ((SQLStatement)parser.parse().value).execute();
	} catch (InvalidSyntaxException e) {
	    System.err.println("Invalid syntax.");
	} catch (Exception e) {
	    // Any other failure is reported as its message plus a period, and the loop goes on with
	    // the next statement.
	    System.err.println(e.getMessage() + ".");
	}
    }

    public static void main(String[] args)
    {
	if (args.length > 0)
	    System.setProperty("dbms.dir", args[0]);
	// Each piece of text before a semicolon is one statement; blank pieces, such as whitespace
	// after the final semicolon, are skipped below.
	Scanner in = new Scanner(System.in).useDelimiter(";");
	while (in.hasNext()) {
	    String statement = in.next();
	    if (!statement.isBlank())
		run(statement);
	}
    }
}
