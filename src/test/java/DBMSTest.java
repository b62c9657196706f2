/*
 * Runs the program end to end: each test feeds statements to DBMS.main through standard input and
 * compares everything it prints, with error output merged into the same buffer in order. One
 * temporary environment directory, set once before any test, serves every run, since DBMS keeps
 * its environment open across calls to main. Tables therefore persist between runs and tests, so
 * each test uses table names no other test uses, and sets up a table in one run before querying it
 * in the next.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class DBMSTest
{
    @BeforeClass
    public static void setDirectory() throws Exception
    {
	// Must come before the first run, because the environment opened then keeps this directory.
	System.setProperty("dbms.dir", Files.createTempDirectory("dbms").toString());
    }

    // What the program prints for the statements.
    private static String run(String statements)
    {
	// The real streams are restored in the finally block, so a failing run does not leave the test
	// output captured.
	PrintStream stdout = System.out, stderr = System.err;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	System.setIn(new ByteArrayInputStream(statements.getBytes()));
	System.setOut(new PrintStream(out, true));
	System.setErr(System.out);
	try {
	    DBMS.main(new String[0]);
	} finally {
	    System.setOut(stdout);
	    System.setErr(stderr);
	}
	return out.toString();
    }

    @Test
    public void createAndInsert()
    {
	assertEquals("Created table c.\nInserted 1 row into c.\n",
		     run("CREATE TABLE c (id INT PRIMARY KEY); INSERT INTO c VALUES (1);"));
    }

    @Test
    public void selectWithWhereAndLimit()
    {
	run("CREATE TABLE s (id INT PRIMARY KEY, name VARCHAR(5), code CHAR(3), score REAL);"
	    + "INSERT INTO s VALUES (1, 'ann', 'x', 2.5); INSERT INTO s VALUES (2, 'bo', 'y', NULL);"
	    + "INSERT INTO s VALUES (3, 'cy', 'z', 1);");
	// Row 1 is excluded because id < 2 and name = 'ann' both hold for it; the NULL score prints as
	// NULL and the REAL 1 prints as 1.0.
	assertEquals("bo | y   | NULL\ncy | z   | 1.0\n2 rows selected.\n",
		     run("SELECT name, code, score FROM s WHERE NOT (id < 2 AND name = 'ann') LIMIT 5;"));
	// All three rows match; row 2 matches by name <> 'ann', since its NULL score compares false.
	// The offset skips row 1, and the limit stops after row 2.
	assertEquals("2 | bo\n1 rows selected.\n",
		     run("SELECT id, name FROM s WHERE id = 1 OR score <= 1.0 OR name <> 'ann' LIMIT 1, 1;"));
    }

    @Test
    public void delete()
    {
	run("CREATE TABLE d (id INT, name VARCHAR(5)); INSERT INTO d VALUES (1, 'a');"
	    + "INSERT INTO d VALUES (2, 'b'); INSERT INTO d VALUES (3, 'c');");
	// Rows 1 and 3 are deleted first, leaving b; a DELETE with no WHERE then removes the last row.
	assertEquals("Deleted 2 rows from d.\nb\n1 rows selected.\nDeleted 1 rows from d.\n",
		     run("DELETE FROM d WHERE id <> 2; SELECT name FROM d; DELETE FROM d;"));
    }

    @Test
    public void drop()
    {
	run("CREATE TABLE x (id INT);");
	assertEquals("Dropped table x.\nx: no such table.\nCould not drop table x.\n",
		     run("DROP TABLE x; DROP TABLE x;"));
    }

    @Test
    public void rolledBackAndCommittedTransactions()
    {
	run("CREATE TABLE r (id INT PRIMARY KEY); INSERT INTO r VALUES (1);");
	// The DELETE inside the transaction sees both rows, and the rollback undoes it together with
	// the insert of 2.
	assertEquals("Transaction begun.\nInserted 1 row into r.\nDeleted 2 rows from r.\n"
		     + "Transaction rolled back.\n1\n1 rows selected.\n",
		     run("BEGIN TRANSACTION; INSERT INTO r VALUES (2); DELETE FROM r; ROLLBACK;"
			 + "SELECT * FROM r;"));
	assertEquals("Transaction begun.\nInserted 1 row into r.\nTransaction committed.\n1\n3\n"
		     + "2 rows selected.\n",
		     run("BEGIN TRANSACTION; INSERT INTO r VALUES (3); COMMIT; SELECT * FROM r;"));
    }

    /**
     * The CREATE that fails on # stores nothing, so the third statement can still create e.
     */
    @Test
    public void syntaxErrorThenGoodStatement()
    {
	// syntax_error prints the position and value of the token.
	assertEquals("7null\nInvalid syntax.\nInvalid syntax.\nCreated table e.\n",
		     run("SELECT FROM e; CREATE TABLE e (id INT) #; CREATE TABLE e (id INT);"));
    }

    @Test
    public void refusals()
    {
	run("CREATE TABLE f (id INT PRIMARY KEY, name CHAR(2) NOT NULL); INSERT INTO f VALUES (1, 'a');");
	// Refused in turn: too few values, NULL in a NOT NULL column, NULL in the primary key, a
	// repeated key, an unknown table and an existing table.
	assertEquals("f has 2 columns.\nname may not be NULL.\nid may not be NULL.\n"
		     + "Duplicate primary key in f.\nnone: no such table.\nf: table exists already.\n",
		     run("INSERT INTO f VALUES (2); INSERT INTO f VALUES (2, NULL);"
			 + "INSERT INTO f VALUES (NULL, 'b'); INSERT INTO f VALUES (1, 'c');"
			 + "INSERT INTO none VALUES (1); CREATE TABLE f (id INT);"));
	// COMMIT and ROLLBACK need an open transaction and BEGIN refuses a second one; the final
	// ROLLBACK ends the transaction that was begun.
	assertEquals("No transaction to commit.\nNo transaction to roll back.\nTransaction begun.\n"
		     + "A transaction is open already.\nTransaction rolled back.\n",
		     run("COMMIT; ROLLBACK; BEGIN TRANSACTION; BEGIN TRANSACTION; ROLLBACK;"));
    }
}
