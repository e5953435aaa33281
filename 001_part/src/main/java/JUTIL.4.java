import IT.picosoft.isam.Isam;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Paragraphs of this program share state through fields, not parameters. OP selects load or
 * unload, and ESITO and RC report failure back. NAMELEN holds the tallied name length, and
 * HINPUT-FILE holds the handle used by every I$IO call after the open.
 */
public class JUTIL implements VelteraClass, VelteraCall, IsInitial
{
	
	////////////////////////////////////////////////////////////////////////////////
	// PROGRAM FIELDS                                                             //
	////////////////////////////////////////////////////////////////////////////////
	//{{ PROGRAM-FIELDS
	private NumericVar RETURN_CODE;
	/**
	 * This holds the last exception caught: either the end-of-file condition of the load loop or
	 * an error from the deleted-record count.
	 */
	private Throwable EXCEPTION_OBJECT;
	private PicX REC_LSEQ;
	private NumericVar IO_FUNCTION;
	private NumericVar F_ERRNO;
	private NumericVar OPEN_MODE;
	private NumericVar INFO_MODE;
	private PicX LOGICAL_INFO;
	private NumericVar NUM_KEYS;
	private PicX KEY_INFO;
	private NumericVar NUM_SEGS;
	private NumericVar DUPS_ALLOWED;
	private NumericVar KEY_SIZE;
	private NumericVar KEY_OFFSET;
	private NumericVar NUMBER_OF_RECORDS;
	private Isam ISAM_INSTANCE;
	private PicX INPUT_FILENAME;
	private PicX SEQ_FILENAME;
	private NumericVar HINPUT_FILE;
	private PicX ALFABETO;
	private NumericVar ALTERNATE_COLLATING_FLG;
	private NumericVar REC_SIZE;
	private PicX KEYS_DESCRIPTION;
	private NumericVar NUM;
	private NumericVar CURR_KEY;
	private NumericVar CURR_SEG;
	private PicX OP;
	private NumericVar NAMELEN;
	private NumericVar ESITO;
	private PicX SEQ_STATUS;
	private PicNumEdit DISP_KEY;
	private PicX DISP_DUPS;
	private PicNumEdit DISP_SEGS;
	private PicNumEdit DISP_SEG;
	private PicNumEdit DISP_SG_OFFS;
	private PicNumEdit DISP_SG_SIZE;
	private PicNumEdit DISP_OFS;
	private PicX SEQ_TYPE$1;
	private PicX DUP_FLAG;
	private NumericVar NUM_READS;
	private NumericVar NUM_WRITES;
	private NumericVar NUM_DIFF;
	private NumericVar DEL_RECORDS;
	private PicX ENC_KEY;
	private NumericVar RC;
	/**
	 * This is used for the sequential form of the unload and for the open check in CHECK-SEQ-FILE.
	 */
	CobolFile file$SEQ;
	/**
	 * This is the line sequential file read by the load and written by the unload when SEQ_TYPE$1
	 * does not match $143$.
	 */
	CobolFile file$LSEQ;
	//}} PROGRAM-FIELDS
	
	/** 
	 *  LOAD-FROM-LINESEQ. 
	 *     Loads the records of the line sequential file into the input file. 
	 */
	private final int LOAD_FROM_LINESEQ() throws com.veltera.rts.GotoException 
	{
		/** 
		 *     PERFORM CHECK-RECSIZE-LIMIT 
		 */
		CHECK_RECSIZE_LIMIT();
		/**
		 *     INITIALIZE NAMELEN 
		 */
		NAMELEN.defaultInitialize();
		/**
		 *     INSPECT SEQ-FILENAME TALLYING NAMELEN 
		 */
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$142$}, new CobolVar[]{null}, new boolean[]{true});
		/**
		 *     DISPLAY ... SEQ-FILENAME(1:NAMELEN) ... 
		 */
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($216$).append(SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())).append($217$).toString());
		// OP must be set before OPEN-INPUT-FILE, which reads it to pick OPEN-MODE. CHECK-SEQ-FILE
		// also reads it and returns at once when OP equals $140$.
		$139$.moveTo(OP);
		perform(13,13);
		/**
		 *     MOVE 1 TO ESITO 
		 */
		ESITO.set(1L);
		/**
		 *     PERFORM OPEN-INPUT-FILE 
		 */
		OPEN_INPUT_FILE();
		// OPEN-INPUT-FILE only ever zeroes ESITO, after both open attempts fail. Otherwise the
		// value moved just above is kept, and this test decides whether the copy runs.
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue )
		{
			/**
			 *     OPEN INPUT the line sequential file 
			 */
			try{
				// SEQ-STATUS is set on both paths. When isErrorsOk(true) accepts the error, no
				// exception leaves this block and the status is all that records the failure.
				file$LSEQ.open(SEQ_FILENAME, 1, 128);
				SEQ_STATUS.set( file$LSEQ.getFileStatus() );
			}catch(CobolIOException e){
				SEQ_STATUS.set(file$LSEQ .getFileStatus());
				if(!CobolIOException.isErrorsOk(true))
					throw new CobolIOException(e);
			}
			// Neither operand changes inside the loop, so once entered it ends only through a
			// break: at end of file, or after ERRORE-IO on a failed write.
			while( $39$.theValue.lnUnscValue != $40$.theValue.lnUnscValue )
			{
				/**
				 *     READ NEXT, leaving the loop at end of file 
				 */
				try{
					try{
						// REC-SIZE takes the length returned by the read and is passed to I$IO
						// below, so each record is handed over with the length just read.
						REC_SIZE.set( file$LSEQ.readNext(1, null) );
						SEQ_STATUS.set( file$LSEQ.getFileStatus() );
					}catch(AtEndException e){
						SEQ_STATUS.set(file$LSEQ .getFileStatus());
						// This holds the end-of-file exception, and the break skips the counters
						// and the write for this pass.
						EXCEPTION_OBJECT=e;
						break;
					}
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$LSEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
				/**
				 *     ADD 1 TO NUM-READS 
				 */
				NUM_READS.addToMe( 1L );
				// This is set on every pass because a failed write below switches IO-FUNCTION to
				// 10 for the retry.
				IO_FUNCTION.set(9L);
				/**
				 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, REC-LSEQ, REC-SIZE ) 
				 *     TO RETURN-CODE 
				 */
				try {
					RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				/**
				 *     Record written: ADD 1 TO NUM-WRITES 
				 */
				if ( RETURN_CODE.tolong() != $6$.theValue.lnUnscValue )
				{
					NUM_WRITES.addToMe( 1L );
					continue;
				}
				if ( F_ERRNO.compareTo($45$) != 0 )
				{
					ERRORE_IO();
					break;
				}
				if ( DUP_FLAG.compareTo($165$) == 0 )
					continue;
				if ( DUP_FLAG.compareTo($140$) != 0 )
				{
					ERRORE_IO();
					break;
				}
				// Records taken by this call are not added to NUM-WRITES, so with this flag
				// NUM-DIFF is the count handled here. For example, 100 reads and 97 writes give
				// NUM-DIFF 3.
				IO_FUNCTION.set(10L);
				/**
				 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, REC-LSEQ, REC-SIZE ) 
				 *     TO RETURN-CODE 
				 */
				try {
					RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
				{
					ERRORE_IO();
					break;
				}
			}
			/**
			 *     CLOSE the line sequential file 
			 */
			try{
				file$LSEQ.close();
				SEQ_STATUS.set( file$LSEQ.getFileStatus() );
			}catch(CobolIOException e){
				SEQ_STATUS.set(file$LSEQ .getFileStatus());
				if(!CobolIOException.isErrorsOk(true))
					throw new CobolIOException(e);
			}
			/**
			 *     PERFORM CLOSE-INPUT-FILE. 
			 */
			CLOSE_INPUT_FILE();
		}
		/**
		 *     COMPUTE NUM-DIFF = NUM-READS - NUM-WRITES. 
		 */
		NUM_DIFF.set(NUM_READS.theValue.lnUnscValue-NUM_WRITES.theValue.lnUnscValue,0,false,false);
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_WRITES).append($221$).toString());
		// NUM-DIFF is shown only for the two DUP-FLAG values that let a failed write go on. Any
		// other flag ends the loop at the first such failure.
		if ( DUP_FLAG.compareTo($165$) == 0 )
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($222$).toString());
		else
		if ( DUP_FLAG.compareTo($140$) == 0 )
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append($223$).toString());
		
		return 0;
	}
	
	/** 
	 *  UNLOAD-TO-SEQUENTIAL. 
	 *     Unloads the records of the input file into the sequential file. 
	 */
	private final int UNLOAD_TO_SEQUENTIAL() throws com.veltera.rts.GotoException 
	{
		/** 
		 *     PERFORM CHECK-RECSIZE-LIMIT 
		 */
		CHECK_RECSIZE_LIMIT();
		/**
		 *     INITIALIZE NAMELEN 
		 */
		NAMELEN.defaultInitialize();
		/**
		 *     INSPECT SEQ-FILENAME TALLYING NAMELEN 
		 */
		SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$142$}, new CobolVar[]{null}, new boolean[]{true});
		/**
		 *     DISPLAY ... SEQ-FILENAME(1:NAMELEN) ... 
		 */
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($224$).append(SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())).append($217$).toString());
		// With OP equal to $140$, OPEN-INPUT-FILE opens with OPEN-MODE zero plus any encryption
		// flag, and CHECK-SEQ-FILE does nothing.
		$140$.moveTo(OP);
		perform(13,13);
		/**
		 *     MOVE 1 TO ESITO 
		 */
		ESITO.set(1L);
		/**
		 *     PERFORM OPEN-INPUT-FILE 
		 */
		OPEN_INPUT_FILE();
		if ( ESITO.theValue.lnUnscValue == $39$.theValue.lnUnscValue )
		{
			if ( SEQ_TYPE$1.compareTo($143$) == 0 )
			{
				/**
				 *     OPEN OUTPUT, CLOSE, then OPEN EXTEND the sequential file 
				 */
				try{
					// Opening for output first creates the file or empties an existing one, so the
					// EXTEND open below starts appending at an empty file.
					file$SEQ.open(SEQ_FILENAME, 2, 128);
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
				try{
					file$SEQ.close();
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
				try{
					file$SEQ.open(SEQ_FILENAME, 6, 128);
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			else
			{
				/**
				 *     OPEN OUTPUT the line sequential file 
				 */
				try{
					file$LSEQ.open(SEQ_FILENAME, 2, 128);
					SEQ_STATUS.set( file$LSEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$LSEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			/**
			 *     PERFORM IO-NEXT-CICLE 
			 */
			IO_NEXT_CICLE();
			// This tests the same condition as the open, so the file closed is the one opened.
			// That holds only while SEQ_TYPE$1 keeps its value through IO-NEXT-CICLE.
			if ( SEQ_TYPE$1.compareTo($143$) == 0 )
			{
				try{
					file$SEQ.close();
					SEQ_STATUS.set( file$SEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$SEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			else
			{
				try{
					file$LSEQ.close();
					SEQ_STATUS.set( file$LSEQ.getFileStatus() );
				}catch(CobolIOException e){
					SEQ_STATUS.set(file$LSEQ .getFileStatus());
					if(!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(e);
				}
			}
			/**
			 *     PERFORM CLOSE-INPUT-FILE. 
			 */
			CLOSE_INPUT_FILE();
		}
		ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_READS).append($225$).toString());
		
		return 0;
	}
	
	/** 
	 *  CHECK-SEQ-FILE. 
	 *     Checks that the sequential file can be opened for input; 
	 *     skipped when unloading. 
	 */
	private final int CHECK_SEQ_FILE() throws com.veltera.rts.GotoException 
	{
		if ( OP.compareTo($140$) == 0 )
			return 0;
		/**
		 *     SET ENVIRONMENT before opening 
		 */
		Factory.setEnv($226$.toString(),$227$.toString());
		/**
		 *     OPEN INPUT the sequential file 
		 */
		try{
			// The file is opened only to test it and is closed again below. On success nothing is
			// read from it.
			file$SEQ.open(SEQ_FILENAME, 1, 128);
			SEQ_STATUS.set( file$SEQ.getFileStatus() );
		}catch(CobolIOException e){
			SEQ_STATUS.set(file$SEQ .getFileStatus());
			if(!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(e);
		}
		/**
		 *     IF the open failed 
		 */
		if ( Factory.cmp(SEQ_STATUS.getMemory(),0,2,$228$.getMemory(),0,2) != 0 )
		{
			SEQ_FILENAME.inspect($142$,$299$);
			/**
			 *     INITIALIZE NAMELEN 
			 */
			NAMELEN.defaultInitialize();
			/**
			 *     INSPECT SEQ-FILENAME TALLYING NAMELEN 
			 */
			SEQ_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$299$}, new CobolVar[]{null}, new boolean[]{false});
			/**
			 *     DISPLAY ... SEQ-FILENAME(1:NAMELEN) ... SEQ-STATUS 
			 */
			ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append($229$).append(SEQ_FILENAME.sub(1,NAMELEN.theValue.intValue())).append($230$).append(SEQ_STATUS).toString());
			/**
			 *     MOVE 255 TO RC 
			 */
			RC.set(255L);
			// The early return skips the close and the second setEnv, so the environment setting
			// made above stays in place. RC carries 255 back, and the paragraph returns 2 instead
			// of 0.
			return 2;
		}
		/**
		 *     CLOSE the sequential file 
		 */
		try{
			file$SEQ.close();
			SEQ_STATUS.set( file$SEQ.getFileStatus() );
		}catch(CobolIOException e){
			SEQ_STATUS.set(file$SEQ .getFileStatus());
			if(!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(e);
		}
		/**
		 *     SET ENVIRONMENT back after the check 
		 */
		Factory.setEnv($226$.toString(),$231$.toString());
		
		return 0;
	}
	
	/** 
	 *  OPEN-INPUT-FILE. 
	 *     Opens the input file; on failure retries with the file extension. 
	 */
	private final int OPEN_INPUT_FILE() throws com.veltera.rts.GotoException 
	{
		INPUT_FILENAME.inspect($142$,$299$);
		/**
		 *     INSPECT INPUT-FILENAME TALLYING NAMELEN 
		 */
		INPUT_FILENAME.inspect(new NumericVar[]{NAMELEN}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$299$}, new CobolVar[]{null}, new boolean[]{false});
		/**
		 *     MOVE 1 TO IO-FUNCTION (open) 
		 */
		IO_FUNCTION.set(1L);
		if ( OP.compareTo($139$) == 0 )
			OPEN_MODE.set($40$.theValue.lnUnscValue+$119$.theValue.lnUnscValue,0,false,false);
		else
			OPEN_MODE.setZero();
		    
		// The flag is added after the base mode is set, because setting the mode replaces it. With
		// a base mode of 0 the result is 4096.
		if ( ENC_KEY.compareTo($142$) != 0 )
			/**
			 * an encryption key is set: add mode flag 4096 
			 */
			OPEN_MODE.addToMe( 4096L );
		/**
		 *     MOVE I$IO( IO-FUNCTION, INPUT-FILENAME, OPEN-MODE, LOGICAL-INFO ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Every I$IO call here treats a result equal to $6$ as failure. Any other result is the
		// file handle, moved to HINPUT-FILE for the later info and write calls. The retry reuses
		// IO-FUNCTION and OPEN-MODE as they stand.
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		{
			/**
			 *        PERFORM INPUT-FILE-EXTENSION 
			 */
			INPUT_FILE_EXTENSION();
			/**
			 *        MOVE I$IO( IO-FUNCTION, INPUT-FILENAME, OPEN-MODE, LOGICAL-INFO ) 
			 *        TO RETURN-CODE 
			 */
			try {
				RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// After a second failure HINPUT-FILE keeps its previous value, and callers see ESITO
			// zero.
			if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
			{
				/**
				 *           PERFORM ERRORE-IO 
				 */
				ERRORE_IO();
				/**
				 *           MOVE 0 TO ESITO 
				 */
				ESITO.setZero();
			}
			else
				/**
				 *        ELSE MOVE RETURN-CODE TO HINPUT-FILE 
				 */
				RETURN_CODE.moveTo(HINPUT_FILE);
		}
		else
			/**
			 *     ELSE MOVE RETURN-CODE TO HINPUT-FILE 
			 */
			RETURN_CODE.moveTo(HINPUT_FILE);
		
		return 0;
	}
	
	/** 
	 *  GET-NUMBER-OF-RECORDS. 
	 *     MOVE 4 TO IO-FUNCTION (info) 
	 */
	private final int GET_NUMBER_OF_RECORDS() throws com.veltera.rts.GotoException 
	{
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE -4 TO INFO-MODE 
		 */
		INFO_MODE.set(-4L);
		/**
		 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, NUMBER-OF-RECORDS ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),NUMBER_OF_RECORDS.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		{
			/**
			 *        PERFORM ERRORE-IO 
			 */
			ERRORE_IO();
			/**
			 *        MOVE 0 TO ESITO 
			 */
			ESITO.setZero();
		}
		/**
		 *     else read the count of deleted records 
		 */
		else
		try{
			// The Isam instance is opened by name, apart from the I$IO handle, with the name cut
			// to NAMELEN characters and trimmed. If any step throws, DEL-RECORDS keeps its
			// previous value and ESITO is unchanged. The error is only printed and stored in
			// EXCEPTION-OBJECT.
			ISAM_INSTANCE=new Isam(INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).toString().trim(),1024,false);
			DEL_RECORDS.set( ISAM_INSTANCE.getDeletedRecords() );
			ISAM_INSTANCE.close();
			ISAM_INSTANCE=null;
		}catch(Exception e){
			EXCEPTION_OBJECT=e;
			e.printStackTrace();
		}
		
		return 0;
	}
	
	/** 
	 *  GET-COLLATING-SEQUENCE. 
	 *     MOVE 1 TO ALTERNATE-COLLATING-FLG. 
	 */
	private final int GET_COLLATING_SEQUENCE() throws com.veltera.rts.GotoException 
	{
		ALTERNATE_COLLATING_FLG.set(1L);
		/**
		 *     MOVE 4 TO IO-FUNCTION (info) 
		 */
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE -5 TO INFO-MODE 
		 */
		INFO_MODE.set(-5L);
		/**
		 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, ALFABETO ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),ALFABETO.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The else binds to the inner if. A successful call leaves the flag at 1, and a failure
		// with F-ERRNO equal to $81$ clears it without an error. Any other failure reports the
		// error and zeroes ESITO.
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		if ( F_ERRNO.compareTo($81$) != 0 )
		{
			/**
			 *           PERFORM ERRORE-IO 
			 */
			ERRORE_IO();
			/**
			 *           MOVE 0 TO ESITO 
			 */
			ESITO.setZero();
		}
		else
			/**
			 *        ELSE MOVE 0 TO ALTERNATE-COLLATING-FLG. 
			 */
			ALTERNATE_COLLATING_FLG.set(0L);
		return 0;
	}
	
	/** 
	 *  GET-LOGICAL-INFO. 
	 *     MOVE 4 TO IO-FUNCTION (info) 
	 */
	private final int GET_LOGICAL_INFO() throws com.veltera.rts.GotoException 
	{
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE -1 TO INFO-MODE 
		 */
		INFO_MODE.set(-1L);
		/**
		 *     MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, LOGICAL-INFO ) 
		 *     TO RETURN-CODE 
		 */
		try {
			RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
		{
			/**
			 *        PERFORM ERRORE-IO 
			 */
			ERRORE_IO();
			/**
			 *        MOVE 0 TO ESITO. 
			 */
			ESITO.setZero();
		}
		return 0;
	}
	
	/** 
	 *  GET-KEY-DESCRIPTION. 
	 *     MOVE 4 TO IO-FUNCTION (info) 
	 */
	private final int GET_KEY_DESCRIPTION() throws com.veltera.rts.GotoException 
	{
		IO_FUNCTION.set(4L);
		/**
		 *     MOVE 1 TO NUM 
		 */
		NUM.set(1L);
		// KEYS-DESCRIPTION is built left to right from NUM = 1. Each key adds NUM-SEGS in 2
		// characters, a separator, DUPS-ALLOWED in 1 and a separator. Each segment then adds
		// KEY-SIZE in 3, a separator, KEY-OFFSET in 10 and a separator. A key with 2 segments
		// takes 5 + 2 × 15 = 35 characters. CURR-KEY runs from $6$ up to NUM-KEYS minus $39$, and
		// the display tables use CURR-KEY plus $39$ as subscript. NUM-KEYS is not set here and
		// must already hold the key count.
		$6$.moveTo(CURR_KEY);
		/**
		 *     loop over the keys of the file 
		 */
		while ( CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong()-$39$.theValue.lnUnscValue )
		{
			DISP_KEY.atEdit( CURR_KEY.theValue.add($39$.theValue).intValue() ).set(CURR_KEY.theValue.lnUnscValue+$39$.theValue.lnUnscValue,0,false,false);
			/**
			 *        MOVE CURR-KEY TO INFO-MODE 
			 */
			CURR_KEY.moveTo(INFO_MODE);
			/**
			 *        MOVE I$IO( IO-FUNCTION, HINPUT-FILE, INFO-MODE, KEY-INFO ) 
			 *        TO RETURN-CODE 
			 */
			try {
				RETURN_CODE.set((Object)Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),KEY_INFO.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// A failed key query only reports the error. ESITO is not changed, the loop goes on,
			// and the fields below are copied as they stand.
			if ( RETURN_CODE.tolong() == $6$.theValue.lnUnscValue )
			{
				/**
				 *           PERFORM ERRORE-IO 
				 */
				ERRORE_IO();
			}
			/**
			 *        MOVE NUM-SEGS         TO KEYS-DESCRIPTION (NUM:2) 
			 */
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
			/**
			 *        ADD 2 TO NUM 
			 */
			NUM.addToMe( 2L );
			/**
			 *        separator into KEYS-DESCRIPTION (NUM:1) 
			 */
			Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			/**
			 *        ADD 1 TO NUM 
			 */
			NUM.addToMe( 1L );
			/**
			 *        MOVE DUPS-ALLOWED     TO KEYS-DESCRIPTION (NUM:1) 
			 */
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
			// DISP-DUPS gets the $144$ text when DUPS-ALLOWED equals $6$ and the $10$ text
			// otherwise, at the same CURR-KEY plus $39$ subscript as the other display tables.
			if ( DUPS_ALLOWED.tolong() == $6$.theValue.lnUnscValue )
				Factory.cp($144$.getMemory(),DISP_DUPS.atNC( CURR_KEY.theValue.add($39$.theValue).intValue() ));
			else
				Factory.cp($10$.getMemory(),DISP_DUPS.atNC( CURR_KEY.theValue.add($39$.theValue).intValue() ));
			/**
			 *        MOVE NUM-SEGS         TO DISP-SEGS (CURR-KEY + 1) 
			 */
			NUM_SEGS.moveTo(DISP_SEGS.atEdit( CURR_KEY.theValue.add($39$.theValue).intValue() ));
			/**
			 *        ADD 1 TO NUM 
			 */
			NUM.addToMe( 1L );
			/**
			 *        separator into KEYS-DESCRIPTION (NUM:1) 
			 */
			Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			/**
			 *        ADD 1 TO NUM 
			 */
			NUM.addToMe( 1L );
			$39$.moveTo(CURR_SEG);
			/**
			 *        loop over the segments of the key 
			 */
			while ( CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong() )
			{
				// KEY-SIZE and KEY-OFFSET are read at subscript CURR-SEG, which runs from $39$ to
				// NUM-SEGS inclusive.
				CURR_SEG.moveTo(DISP_SEG.atEdit(new int[]{CURR_KEY.theValue.add($39$.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				/**
				 *           MOVE KEY-SIZE (CURR-SEG)   TO KEYS-DESCRIPTION (NUM:3) 
				 */
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
				/**
				 *           MOVE KEY-SIZE (CURR-SEG)   TO DISP-SG-SIZE (CURR-KEY + 1, CURR-SEG) 
				 */
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_SG_SIZE.atEdit(new int[]{CURR_KEY.theValue.add($39$.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				/**
				 *           ADD 3 TO NUM 
				 */
				NUM.addToMe( 3L );
				/**
				 *           separator into KEYS-DESCRIPTION (NUM:1) 
				 */
				Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				/**
				 *           ADD 1 TO NUM 
				 */
				NUM.addToMe( 1L );
				/**
				 *           MOVE KEY-OFFSET (CURR-SEG) TO KEYS-DESCRIPTION(NUM:10) 
				 */
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
				/**
				 *           MOVE KEY-OFFSET (CURR-SEG) TO DISP-OFS 
				 */
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_OFS);
				/**
				 *           MOVE DISP-OFS              TO DISP-SG-OFFS (CURR-KEY + 1, CURR-SEG) 
				 */
				DISP_OFS.moveTo(DISP_SG_OFFS.atEdit(new int[]{CURR_KEY.theValue.add($39$.theValue).intValue(),CURR_SEG.theValue.intValue()}));
				/**
				 *           ADD 10 TO NUM 
				 */
				NUM.addToMe( 10L );
				/**
				 *           separator into KEYS-DESCRIPTION (NUM:1) 
				 */
				Factory.subMv($131$, 1, 0, true, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				/**
				 *           ADD 1 TO NUM 
				 */
				NUM.addToMe( 1L );
				/**
				 *        ADD 1 TO CURR-SEG 
				 */
				CURR_SEG.addToMe( 1L );
			}
			/**
			 *     ADD 1 TO CURR-KEY. 
			 */
			CURR_KEY.addToMe( 1L );
		}
		// NUM is reset because TALLYING adds to its counter. The zero byte is then written at
		// position NUM, so the terminator sits where the tally puts it.
		KEYS_DESCRIPTION.inspect($142$,$299$);
		/**
		 *     MOVE 0 TO NUM 
		 */
		NUM.setZero();
		/**
		 *     INSPECT KEYS-DESCRIPTION TALLYING NUM 
		 */
		KEYS_DESCRIPTION.inspect(new NumericVar[]{NUM}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$299$}, new CobolVar[]{null}, new boolean[]{false});
		/**
		 *     terminate KEYS-DESCRIPTION at (NUM:1) with a zero byte 
		 */
		Factory.subMv((byte) 0, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
		
		return 0;
	}
	
	//{{ PROGRAM-MEMORY-SECTION
	static final PicX $224$;
	static final PicX $131$;
	static final PicX $299$;
	static final PicX $217$;
	static final PicX $230$;
	static final PicX $222$;
	static final PicX $143$;
	static final PicX $144$;
	static final PicX $229$;
	static final PicX $165$;
	static final NumericVar $119$;
	static final PicX $10$;
	static final PicX $139$;
	static final PicX $142$;
	static final PicX $223$;
	static final PicX $216$;
	static final PicX $225$;
	static final PicX $227$;
	static final PicX $231$;
	static final PicX $140$;
	static final PicX $226$;
	static final NumericVar $45$;
	static final NumericVar $40$;
	static final NumericVar $39$;
	static final NumericVar $6$;
	static final NumericVar $81$;
	static final PicX $221$;
	static final NumericVar $228$;
	//}} PROGRAM-MEMORY-SECTION
	
}
