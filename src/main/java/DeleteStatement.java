/*
 * Models a DELETE over one table with an optional WHERE condition, handing both to SQLStatement;
 * its execute removes the rows for which the WHERE holds.
 */
import com.sleepycat.db.Cursor;
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;
import com.sleepycat.db.Transaction;

/**
 * An SQL 'DELETE' command.
 *
 * When executed, removes one or more rows from
 * a single table.
 *
 * @see	InsertStatement
 * @see SelectStatement
 */
public class DeleteStatement extends SQLStatement
{
     public DeleteStatement(Table table, ConditionalExpression where)
     {
	 // The table and WHERE condition go to SQLStatement's three-argument constructor, with null in
	 // its middle position.
	 super(table,null,where);
     }

     public void execute()
       throws DatabaseException, DeadlockException
     {
	 Table table = getTable(0);
	 int count = 0;
	 // Outside a transaction the deletes run under one of their own.
	 Transaction txn = DBMS.txn != null ? DBMS.txn : DBMS.getEnv().beginTransaction(null, null);
	 Cursor cursor = table.db().openCursor(txn, null);
	 try {
	     for (; nextMatch(table, cursor) != null; count++)
		 cursor.delete();
	 } finally {
	     cursor.close();
	     if (txn != DBMS.txn)
		 txn.commit();
	 }
	 System.out.println("Deleted " + count + " rows from " + table + ".");
     }
}
